/*
 * Maps the reply of a money claim. code decides the outcome, and data holds the merchant id, app
 * id and package text to hand on to WeChat. Unlike most replies it has no success flag, so callers
 * can only test code.
 */
package com.brilevik.shipper.bean;

/**
 * Reply of owner/claim_money: the WeChat merchant-transfer data. Code 502 means WeChat is not
 * bound.
 */
public class ClaimMoneyBean {
    private int code;
    private String msg;
    private DataDTO data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public DataDTO getData() {
        return data;
    }

    public static class DataDTO {
        private String mchId;
        private String appId;
        private String package_info;

        public String getMchId() {
            return mchId;
        }

        public String getAppId() {
            return appId;
        }

        public String getPackage_info() {
            return package_info;
        }
    }
}
