/*
 * Input checks: phone numbers are rejected when empty and otherwise judged by Utils.isPhoneNumber.
 * Passwords must be 6 to 16 ASCII letters or digits, so "abc12" fails and "abc123" passes.
 */
package com.brilevik.shipper.utils;

import android.text.TextUtils;

import java.util.regex.Pattern;

/**
 * 输入校验
 */
public class CheckUtil {

    /**
     * 手机号，同 Utils.isPhoneNumber；空为 false
     */
    public static boolean isMobileNO(String mobiles) {
        return !TextUtils.isEmpty(mobiles) && Utils.isPhoneNumber(mobiles);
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
