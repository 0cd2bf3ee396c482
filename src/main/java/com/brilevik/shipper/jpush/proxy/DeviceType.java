/*
 * Holds string constants that name phone brands. The case varies as written: "vivo" is lower-case
 * and "OPPO" is upper-case, and string comparisons are case-sensitive.
 */
package com.brilevik.shipper.jpush.proxy;

public class DeviceType {
    public static final String HUAWEI = "HUAWEI";
    public static final String HONOR = "HONOR";
    public static final String Xiaomi = "Xiaomi";
    public static final String OPPO = "OPPO";
    public static final String VIVO = "vivo";
    public static final String OnePlus = "OnePlus";
    public static final String realme = "realme";
}
