/*
 * Holds a success flag and one region record with a string id and name; getData returns null until
 * the nested record is filled in.
 */
package com.brilevik.shipper.bean;

/**
 * Region of a position from wash/city/region.
 */
public class WashRegionBean {
    private boolean success;
    private DataBean data;

    public boolean isSuccess() {
        return success;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String id;
        private String name;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
