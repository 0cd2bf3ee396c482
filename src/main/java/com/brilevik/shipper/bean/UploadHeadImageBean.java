/*
 * Holds the reply of an avatar change. On success, getData().getFace() gives the new avatar, and
 * data is null if the reply leaves it out.
 */
package com.brilevik.shipper.bean;

/**
 * Reply of the avatar upload and avatar changes.
 */
public class UploadHeadImageBean {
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
        private String face;

        public String getFace() {
            return face;
        }
    }
}
