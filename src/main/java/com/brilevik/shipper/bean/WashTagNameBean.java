package com.brilevik.shipper.bean;

/**
 * Label of the wash screen's top-right button from wash/top/tag.
 */
public class WashTagNameBean {
    private boolean success;
    private DataBean data;

    public boolean isSuccess() {
        return success;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String name;

        public String getName() {
            return name;
        }
    }
}
