/*
 * Wraps the banner list: a success flag and one entry per banner with id, image, model, link and
 * android_use.
 */
package com.brilevik.shipper.bean;

import java.util.List;

/**
 * Banners from banner/list.
 */
public class NewBannerBean {
    private boolean success;
    private List<DataBean> data;

    public boolean isSuccess() {
        return success;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private int id;
        /**
         * Image address as text; nothing here loads or checks it.
         */
        private String img;
        /**
         * 1 web page, 2 in-app screen named by android_use, 3 web page without bar.
         */
        private int model;
        /**
         * Used when model is 1 or 3. For model 2, android_use names the screen instead and the
         * link is not the target.
         */
        private String link;
        private String android_use;

        public int getId() {
            return id;
        }

        public String getImg() {
            return img;
        }

        public int getModel() {
            return model;
        }

        public String getLink() {
            return link;
        }

        public String getAndroid_use() {
            return android_use;
        }
    }
}
