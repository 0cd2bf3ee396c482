/*
 * Holds the reply of a distance lookup. Callers check isSuccess, then read
 * getData().getDistance().
 */
package com.brilevik.shipper.bean;

/**
 * Distance between two regions from region/distance.
 */
public class RegionDistanceBean {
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
        /**
         * Text, not a number; it is null when the reply has no data.
         */
        private String distance;

        public String getDistance() {
            return distance;
        }
    }
}
