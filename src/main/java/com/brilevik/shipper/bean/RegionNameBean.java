/*
 * Holds the reply of a region name search. Each match is a chain of regions rather than one
 * region, so a caller can join the names into a full place name. The last entry of show_region is
 * the matched region itself.
 */
package com.brilevik.shipper.bean;

import java.util.List;

/**
 * Regions matching a name, from supply/regionSearch.
 */
public class RegionNameBean {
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
         * The region and its parents, from the province down.
         */
        private List<ShowRegionBean> show_region;

        public List<ShowRegionBean> getShow_region() {
            return show_region;
        }

        public static class ShowRegionBean {
            /**
             * The id is a String here, while SearchAddressBean gives region ids as ints.
             */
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
}
