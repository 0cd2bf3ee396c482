/*
 * Holds the real-name reply. It has no msg field, so a failure gives only isSuccess() false and no
 * text to show.
 */
package com.brilevik.shipper.bean;

/**
 * Real-name data from ownerUser/authentication/data.
 */
public class UserCertificateBean {
    private boolean success;
    private DataBean data;

    public boolean isSuccess() {
        return success;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String realname;
        private String id_card;
        /**
         * front and verso refer to the two card photos and are kept as the text the server sent.
         */
        private String front;
        private String verso;
        /**
         * Null when the reply has no such key.
         */
        private String wxapp_name;

        public String getRealname() {
            return realname;
        }

        public String getId_card() {
            return id_card;
        }

        public String getFront() {
            return front;
        }

        public String getVerso() {
            return verso;
        }

        public String getWxapp_name() {
            return wxapp_name;
        }
    }
}
