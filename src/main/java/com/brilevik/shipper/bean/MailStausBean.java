/*
 * Wraps the mail status reply: a success flag and one data object that holds is_open as an int.
 */
package com.brilevik.shipper.bean;

/**
 * Reply of ownerUser/mail/status.
 */
public class MailStausBean {
    private boolean success;
    private DataBean data;

    public boolean isSuccess() {
        return success;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private int is_open;

        public int getIs_open() {
            return is_open;
        }
    }
}
