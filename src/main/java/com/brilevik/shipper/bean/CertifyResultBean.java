package com.brilevik.shipper.bean;

/**
 * Reply of ownerUser/getRealPersonAuthenticationResult; the message explains a failure.
 */
public class CertifyResultBean {
    private boolean success;
    private String msg;

    public boolean isSuccess() {
        return success;
    }

    public String getMsg() {
        return msg;
    }
}
