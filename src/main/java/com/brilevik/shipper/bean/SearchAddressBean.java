/*
 * Holds the reply of a keyword region search. Each match is a flat record with its own id and
 * name, plus its parents' ids packed into one string.
 */
package com.brilevik.shipper.bean;

import java.util.List;

/**
 * Regions matching a keyword, from region/search.
 */
public class SearchAddressBean {
    private boolean success;
    private List<DataBean> data;

    public boolean isSuccess() {
        return success;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        /**
         * An int here, unlike the String ids in RegionNameBean, so moving an id between the two
         * needs parsing or formatting.
         */
        private int id;
        private String name;
        /**
         * Parent ids, comma separated, e.g. "12,3".
         */
        private String pids;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getPids() {
            return pids;
        }
    }
}
