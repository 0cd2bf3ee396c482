package com.brilevik.shipper.bean;

import java.util.List;

/**
 * Reply of wash/region: the region names of a position and its formatted address.
 */
public class CarWashGetRegionBean {
    private boolean success;
    private DataDTO data;

    public boolean isSuccess() {
        return success;
    }

    public DataDTO getData() {
        return data;
    }

    public static class DataDTO {
        /**
         * Province, city and area names, joined by the caller without a separator.
         */
        private List<String> name;
        private String formatted_address;

        public List<String> getName() {
            return name;
        }

        public String getFormatted_address() {
            return formatted_address;
        }
    }
}
