package com.brilevik.shipper.bean;

import java.util.List;

/**
 * Launch ad list from advertis/data. Callers use only the first entry.
 */
public class AdvertisBean {
    private boolean success;
    private List<DataBean> data;

    public boolean isSuccess() {
        return success;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String img;
        private String url;
        /**
         * 跳转模式; the home screen reads model, the older shipper tab reads mode.
         */
        private int model;
        private int mode;
        private String link;
        private String title;
        private String img_type;
        /**
         * Display time in seconds.
         */
        private int second;
        private int status;
        /**
         * Address of the voice clip, may be empty.
         */
        private String voice;
        private String android_use;

        public String getImg() {
            return img;
        }

        public String getUrl() {
            return url;
        }

        public int getModel() {
            return model;
        }

        public int getMode() {
            return mode;
        }

        public String getLink() {
            return link;
        }

        public String getTitle() {
            return title;
        }

        public String getImg_type() {
            return img_type;
        }

        public int getSecond() {
            return second;
        }

        public int getStatus() {
            return status;
        }

        public String getVoice() {
            return voice;
        }

        public String getAndroid_use() {
            return android_use;
        }
    }
}
