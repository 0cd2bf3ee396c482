/*
 * Supplies a two-level linked picker of price bounds. The first column lists 1000 to 30000 in
 * steps of 1000. The second column lists every step above the chosen first value plus a final
 * 31000, so the second choice is always greater than the first. The third level is hidden and
 * returns no data. The find methods map a stored value back to its column index by string
 * comparison and return -1 when the value is null or absent.
 */
package com.brilevik.shipper.custom;

import com.github.gzuliyujiang.wheelpicker.contract.LinkageProvider;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 委托价格数据类
 */
public class AntFortuneLikeProvider implements LinkageProvider {
    /**
     * Thirty ascending price strings; linkageSecondData parses them as integers, so each must stay
     * a plain number.
     */
    private static final String[] PRICEARR = new String[]{"1000", "2000", "3000", "4000", "5000",
            "6000", "7000", "8000", "9000", "10000","11000", "12000", "13000", "14000", "15000",
            "16000", "17000", "18000", "19000", "20000","21000", "22000", "23000", "24000", "25000",
            "26000", "27000", "28000", "29000", "30000"};
    @Override
    public boolean firstLevelVisible() {
        return true;
    }

    @Override
    public boolean thirdLevelVisible() {
        return false;
    }

    @Override
    public List<String> provideFirstData() {
        List<String> list = new ArrayList<>();
        // A new list is built on each call, so callers can change it without affecting PRICEARR.
        Collections.addAll(list, PRICEARR);
        return list;
    }

    @Override
    public List<String> linkageSecondData(int firstIndex) {
        List<String> list = new ArrayList<>();
        // Worked example: firstIndex 2 gives "3000", so the loop keeps 4000 to 30000 (27 values)
        // and 31000 is then added, 28 entries in all; firstIndex 29 gives "30000" and leaves only
        // 31000.
        String p = this.provideFirstData().get(firstIndex);
        for(int i=1000;i<=30000;i+=1000){
            if(i > Integer.parseInt(p)){
                list.add(String.valueOf(i));
            }
        }
        // Appended last, so the second column is never empty, even for the highest first value.
        list.add("31000");
        return list;
    }

    @Override
    public List<String> linkageThirdData(int firstIndex, int secondIndex) {
        return new ArrayList<>();
    }

    @Override
    public int findFirstIndex(Object first) {
        if (first == null) {
            return -1;
        }
        for (int i = 0, len = PRICEARR.length; i < len; i++) {
            String c = PRICEARR[i];
            if (c.equals(first.toString())) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public int findSecondIndex(int firstIndex, Object second) {
        if (second == null) {
            return -1;
        }
        // Indexes count within the filtered list for this first index; for example, with
        // firstIndex 0, "2000" is at index 0, and "1000" gives -1.
        List<String> options = linkageSecondData(firstIndex);
        for (int i = 0, len = options.size(); i < len; i++) {
            String c = options.get(i);
            if (c.equals(second.toString())) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public int findThirdIndex(int firstIndex, int secondIndex, Object third) {
        return 0;
    }
}
