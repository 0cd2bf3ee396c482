/*
 * Holds a pay-order reply: a success flag, a message and one record of six strings, the partner
 * id, nonce, signature, prepay id, timestamp and an id. All values stay as strings, so nothing
 * here checks or converts them, and unset fields read null.
 */
package com.brilevik.shipper.bean;

/**
 * WeChat pay order from user/pay/wx.
 */
public class WxUnifiedOrderBean {
    private boolean success;
    private String msg;
    private DataBean data;

    public boolean isSuccess() {
        return success;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String partnerid;
        private String nonceStr;
        private String paySign;
        private String prepayid;
        private String timeStamp;
        private String id;

        public String getPartnerid() {
            return partnerid;
        }

        public String getNonceStr() {
            return nonceStr;
        }

        public String getPaySign() {
            return paySign;
        }

        public String getPrepayid() {
            return prepayid;
        }

        public String getTimeStamp() {
            return timeStamp;
        }

        public String getId() {
            return id;
        }
    }
}
