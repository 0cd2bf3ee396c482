/*
 * Holds the reply that carries the map key: a numeric code, plus a nested data object whose only
 * field is the key string.
 */
package com.brilevik.shipper.bean;

/**
 * Map key from hot_screen/map_key.
 */
public class GdInfoBean {
    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String map_key;

        public String getMap_key() {
            return map_key;
        }
    }
}
