/*
 * Holds the entries of both menu lists in one shape: a success flag and a list of entries. Each
 * entry has an id, icon, nick_name, badge text, an int model, a link and an android_use string.
 */
package com.brilevik.shipper.bean;

import java.util.List;

/**
 * Menu entries from NavigationMenu/list and NavigationMenu/personal/list.
 */
public class NavigationMenuBean {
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
        private String icon;
        private String nick_name;
        /**
         * Badge text; empty shows no badge.
         */
        private String corner;
        /**
         * An int code that the caller reads together with link and android_use; nothing here
         * checks its value.
         */
        private int model;
        private String link;
        private String android_use;

        public int getId() {
            return id;
        }

        public String getIcon() {
            return icon;
        }

        public String getNick_name() {
            return nick_name;
        }

        public String getCorner() {
            return corner;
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
