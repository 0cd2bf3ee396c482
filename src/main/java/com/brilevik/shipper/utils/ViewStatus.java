/*
 * Defines six int view states as a source-only IntDef, so Android lint flags an int passed where a
 * ViewStatus is expected unless it is one of these constants.
 */
package com.brilevik.shipper.utils;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@IntDef(value = {
        ViewStatus.HASDATA,
        ViewStatus.NODATA,
        ViewStatus.NONETWORK,
        ViewStatus.LOADING_START,
        ViewStatus.LOADING_END,
        ViewStatus.EMPTY
})
@Retention(RetentionPolicy.SOURCE)
public @interface ViewStatus {
    // Each value is a distinct single bit.
    int HASDATA = 0x00000001;
    int NODATA = 0x00000002;
    int NONETWORK = 0x00000004;
    int LOADING_START = 0x00000008;
    int LOADING_END = 0x00000010;
    int EMPTY = 0x00000020;
}
