// Stand-in for the AndroidPicker library: only the members this app calls. The pickers offer their
// options on wheels and report the chosen one to the app's listener.
package com.github.gzuliyujiang.wheelpicker.contract;

import java.util.List;

/**
 * Data of a three-level linkage: the second level depends on the first item chosen, the third on
 * the first two.
 */
public interface LinkageProvider {

    boolean firstLevelVisible();

    boolean thirdLevelVisible();

    List<?> provideFirstData();

    List<?> linkageSecondData(int firstIndex);

    List<?> linkageThirdData(int firstIndex, int secondIndex);

    /** The index of this value in the first level, or -1. */
    int findFirstIndex(Object firstValue);

    int findSecondIndex(int firstIndex, Object secondValue);

    int findThirdIndex(int firstIndex, int secondIndex, Object thirdValue);
}
