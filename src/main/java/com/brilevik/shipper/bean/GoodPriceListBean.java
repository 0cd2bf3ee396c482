/*
 * Carries the list of membership plans: a success flag and one entry per plan with its id, price,
 * discounted price and description. Both prices stay as text.
 */
package com.brilevik.shipper.bean;

import java.util.List;

/**
 * Membership plans from goods/list.
 */
public class GoodPriceListBean {
    private boolean success;
    private List<DataBean> data;

    public boolean isSuccess() {
        return success;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private int id;
        /**
         * Held as text and never parsed here, so any number format passes through unchanged.
         */
        private String pice;
        private String discount_pice;
        private String description;

        public int getId() {
            return id;
        }

        public String getPice() {
            return pice;
        }

        public String getDiscount_pice() {
            return discount_pice;
        }

        public String getDescription() {
            return description;
        }
    }
}
