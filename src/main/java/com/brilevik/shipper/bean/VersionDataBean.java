/*
 * Holds a version reply: a success flag and one record of five strings, code, url, version, force
 * and description. Only getters exist, so the fields can only be set by reflection, and any field
 * left unset reads false or null.
 */
package com.brilevik.shipper.bean;

/**
 * Latest app version from version/data.
 */
public class VersionDataBean {
    private boolean success;
    private DataBean data;

    public boolean isSuccess() {
        return success;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String code;
        private String url;
        private String version;
        /**
         * "1" or "2": picks which update dialog is shown.
         */
        private String force;
        private String description;

        public String getCode() {
            return code;
        }

        public String getUrl() {
            return url;
        }

        public String getVersion() {
            return version;
        }

        public String getForce() {
            return force;
        }

        public String getDescription() {
            return description;
        }
    }
}
