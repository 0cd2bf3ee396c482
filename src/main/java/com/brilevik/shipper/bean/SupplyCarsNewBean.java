/*
 * Holds the reply of the nearby-driver lookup. Unlike most replies here, it reports its result as
 * an int code rather than a success flag. Its data is a list of drivers directly, not a page
 * object.
 */
package com.brilevik.shipper.bean;

import java.util.List;

/**
 * Drivers near a region from owner/get_near_user.
 */
public class SupplyCarsNewBean {
    private int code;
    private String msg;
    private List<DataDTO> data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<DataDTO> getData() {
        return data;
    }

    public static class DataDTO {
        private String nickname;
        private String avatar;
        private String phone;
        private String car_str;
        /**
         * distance is text, while lat and lon are doubles; a driver sent without coordinates reads
         * as 0.0, 0.0.
         */
        private String distance;
        private double lat;
        private double lon;
        /**
         * Last activity, Unix seconds.
         */
        private long update_time;

        public String getNickname() {
            return nickname;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getPhone() {
            return phone;
        }

        public String getCar_str() {
            return car_str;
        }

        public String getDistance() {
            return distance;
        }

        public double getLat() {
            return lat;
        }

        public double getLon() {
            return lon;
        }

        /**
         * Seconds in a long; a millisecond clock needs it multiplied by 1000, so 60 becomes 60000.
         */
        public long getUpdate_time() {
            return update_time;
        }
    }
}
