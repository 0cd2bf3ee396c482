package com.brilevik.shipper.bean;

/**
 * Common reply for requests whose data the caller does not read. The job list also reloads on
 * any CommmenBean posted on the event bus.
 */
public class CommmenBean {
    private String msg;
    private boolean success;

    public String getMsg() {
        return msg;
    }

    public boolean isSuccess() {
        return success;
    }
}
