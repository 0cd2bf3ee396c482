package com.brilevik.shipper.bean;

/**
 * Reply of the JSON create requests (wash, car sale, buy request, exposure).
 */
public class ResponseBean {
    private boolean success;
    private String msg;

    public boolean getSuccess() {
        return success;
    }

    public String getMsg() {
        return msg;
    }
}
