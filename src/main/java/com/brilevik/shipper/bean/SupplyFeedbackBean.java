package com.brilevik.shipper.bean;

/**
 * Only its nested DataBean is used: one feedback reason offered on a supply's detail.
 */
public class SupplyFeedbackBean {
    public static class DataBean {
        private int id;
        private String content;

        public int getId() {
            return id;
        }

        public String getContent() {
            return content;
        }
    }
}
