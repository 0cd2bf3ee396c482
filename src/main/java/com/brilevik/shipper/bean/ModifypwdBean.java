package com.brilevik.shipper.bean;

/**
 * Reply of the password and phone changes.
 */
public class ModifypwdBean {
    private boolean success;
    private String msg;

    public boolean isSuccess() {
        return success;
    }

    public String getMsg() {
        return msg;
    }
}
