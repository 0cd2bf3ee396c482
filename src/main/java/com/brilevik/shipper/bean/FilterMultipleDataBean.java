package com.brilevik.shipper.bean;

import java.util.List;

/**
 * Filter groups of the job and recruitment screens. A group (title, is_multi, real_id) holds its
 * options in data; an option is the same class with only id and name filled.
 */
public class FilterMultipleDataBean {
    private boolean success;
    private List<DataBean> data;

    public boolean isSuccess() {
        return success;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String title;
        /**
         * 1 = several options may be chosen.
         */
        private int is_multi;
        /**
         * Request parameter name the chosen ids are sent under.
         */
        private String real_id;
        private List<DataBean> data;
        private int id;
        private String name;

        public String getTitle() {
            return title;
        }

        public int getIs_multi() {
            return is_multi;
        }

        public String getReal_id() {
            return real_id;
        }

        public List<DataBean> getData() {
            return data;
        }

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
