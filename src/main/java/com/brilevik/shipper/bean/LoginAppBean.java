package com.brilevik.shipper.bean;

/**
 * Reply of the SMS, password and WeChat-binding logins.
 */
public class LoginAppBean {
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
        private String token;
        /**
         * Real-name state as a number (0 = none); callers store it with putInt.
         */
        private int authentication;

        public String getToken() {
            return token;
        }

        public int isAuthentication() {
            return authentication;
        }
    }
}
