/*
 * Wraps the remark-chip reply: a success flag, a message and a list of entries whose only field is
 * the chip's name as text.
 */
package com.brilevik.shipper.bean;

import java.util.List;

/**
 * Remark chips from supply/memo.
 */
public class MemoBean {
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
        private String name;

        public String getName() {
            return name;
        }
    }
}
