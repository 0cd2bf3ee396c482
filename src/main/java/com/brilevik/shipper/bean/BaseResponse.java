package com.brilevik.shipper.bean;

/**
 * Plain reply for requests whose data the caller does not read.
 */
public class BaseResponse {
    /**
     * 0 = success; 1003 = the daily publishing allowance is used up.
     */
    private int code;
    private String msg;
    private boolean success;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public boolean isSuccess() {
        return success;
    }
}
