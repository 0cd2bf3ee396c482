/*
 * Wraps the goods-type reply: a success flag, a message and a list of SupplyTypeBean entries, one
 * per goods type.
 */
package com.brilevik.shipper.bean;

import java.util.List;

/**
 * Goods types from index/supply/type.
 */
public class HomeSupplyBean {
    private boolean success;
    private String msg;
    private List<SupplyTypeBean> data;

    public boolean isSuccess() {
        return success;
    }

    public String getMsg() {
        return msg;
    }

    public List<SupplyTypeBean> getData() {
        return data;
    }
}
