/*
 * Wraps Android Base64 with the NO_WRAP flag, so encoded text carries no line breaks.
 */
package com.brilevik.shipper.utils;

import android.util.Base64;

/**
 * Base64 编解码（不换行）
 */
public class Base64Util {

    public static String encode(byte[] data) {
        return Base64.encodeToString(data, Base64.NO_WRAP);
    }

    /**
     * @throws IllegalArgumentException 不是合法的 Base64 文本
     */
    public static byte[] decode(String str) {
        return Base64.decode(str, Base64.NO_WRAP);
    }
}
