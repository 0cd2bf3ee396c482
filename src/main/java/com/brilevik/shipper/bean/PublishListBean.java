package com.brilevik.shipper.bean;

import java.util.List;

/**
 * One page of supply/list for the publish records; also the reply of supply/modify/status.
 */
public class PublishListBean {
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
        private List<PublishBean> data;

        public List<PublishBean> getData() {
            return data;
        }
    }
}
