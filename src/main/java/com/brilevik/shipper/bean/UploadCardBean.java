/*
 * Holds the reply of an ID card photo upload. Callers check isSuccess, then read from data the
 * name and number read off the card, the stored photo's url, the phone and the verification flag.
 */
package com.brilevik.shipper.bean;

/**
 * Reply of an ID card photo upload: what was read from the card and where the photo is.
 */
public class UploadCardBean {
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
        private String name;
        /**
         * Kept as text, so no characters are lost as they would be if the number were parsed.
         */
        private String id_card;
        private String url;
        private String phone;
        /**
         * An int, so a missing key reads as 0.
         */
        private int is_authentication;

        public String getName() {
            return name;
        }

        public String getId_card() {
            return id_card;
        }

        public String getUrl() {
            return url;
        }

        public String getPhone() {
            return phone;
        }

        public int getIs_authentication() {
            return is_authentication;
        }
    }
}
