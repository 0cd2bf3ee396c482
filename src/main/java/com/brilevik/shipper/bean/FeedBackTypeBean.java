/*
 * Lists the feedback groups, each with a numeric id and a display name. success and msg report the
 * outcome, and data stays null when the reply leaves it out.
 */
package com.brilevik.shipper.bean;

import java.util.List;

/**
 * Feedback groups from feedback/group.
 */
public class FeedBackTypeBean {
    private boolean success;
    private String msg;
    private List<DataBean> data;

    public boolean isSuccess() {
        return success;
    }

    public String getMsg() {
        return msg;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private int id;
        private String name;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
