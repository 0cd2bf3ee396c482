/*
 * Null check that returns true for any non-null object.
 */
package com.brilevik.shipper.utils;

public class ObjectUtils {

    public static boolean isNotNull(Object object) {
        return object != null;
    }
}
