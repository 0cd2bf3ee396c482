package com.brilevik.shipper.bean;

/**
 * Reply of the SMS and voice code requests.
 */
public class SendSmsBean {
    private boolean success;
    private String msg;

    public boolean isSuccess() {
        return success;
    }

    public String getMsg() {
        return msg;
    }
}
