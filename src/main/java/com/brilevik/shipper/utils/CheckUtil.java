package com.brilevik.shipper.utils;

import android.text.TextUtils;

import java.util.regex.Pattern;

/**
 * 输入校验
 */
public class CheckUtil {

    /**
     * 手机号：1 开头的 11 位数字，第二位 3-9
     */
    public static boolean isMobileNO(String mobiles) {
        if (TextUtils.isEmpty(mobiles)) {
            return false;
        }
        return Pattern.matches("^1[3-9]\\d{9}$", mobiles);
    }

    /**
     * 密码：6-16 位字母或数字
     */
    public static boolean isPasswordFormat(String password) {
        if (TextUtils.isEmpty(password)) {
            return false;
        }
        return Pattern.matches("^[A-Za-z0-9]{6,16}$", password);
    }
}
