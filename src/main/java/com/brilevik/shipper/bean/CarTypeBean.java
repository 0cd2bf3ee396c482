package com.brilevik.shipper.bean;

import java.util.List;

/**
 * Car types from carType/list, offered in a wheel picker.
 */
public class CarTypeBean {
    private boolean success;
    private List<DataDTO> data;

    public boolean isSuccess() {
        return success;
    }

    public List<DataDTO> getData() {
        return data;
    }

    public static class DataDTO {
        private int id;
        private String name;

        public int getId() {
            return id;
        }

        /**
         * The wheel picker shows an item by its text form, so this is the type name.
         */
        @Override
        public String toString() {
            return name;
        }
    }
}
