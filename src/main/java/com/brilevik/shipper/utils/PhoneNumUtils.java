/*
 * Password check that delegates to CheckUtil.isPasswordFormat, so both accept exactly the same
 * input.
 */
package com.brilevik.shipper.utils;

/**
 * 登录输入校验
 */
public class PhoneNumUtils {

    /**
     * 密码：6-16 位字母或数字，与 CheckUtil.isPasswordFormat 相同
     */
    public static boolean isPasswordFormat(String password) {
        return CheckUtil.isPasswordFormat(password);
    }
}
