/*
 * Holds the reply of the supply list. Callers check isSuccess, then read the rows from
 * getData().getData(); either level is null if its key is missing.
 */
package com.brilevik.shipper.bean;

import java.util.List;

/**
 * One page of supply/getlist.
 */
public class SupplyGoodsBean {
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
        private List<SupplyGoodsListBean> data;

        public List<SupplyGoodsListBean> getData() {
            return data;
        }
    }
}
