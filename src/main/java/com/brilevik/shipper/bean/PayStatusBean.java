/*
 * Wraps the order state reply: a success flag, a message and one data object that holds the status
 * as text.
 */
package com.brilevik.shipper.bean;

/**
 * Order state from indent/status; status "2" means paid.
 */
public class PayStatusBean {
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
        /**
         * Text, so it is compared as the string "2", not as an int.
         */
        private String status;

        public String getStatus() {
            return status;
        }
    }
}
