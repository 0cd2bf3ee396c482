/*
 * Holds the upload reply: success and msg report the outcome, and data.url gives the stored
 * picture's address. data is null when the reply leaves it out.
 */
package com.brilevik.shipper.bean;

/**
 * Reply of feedback/upload: the address of the stored picture.
 */
public class FeedbackUploadBean {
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
        private String url;

        public String getUrl() {
            return url;
        }
    }
}
