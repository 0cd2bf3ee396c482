/*
 * Holds a success flag and one weather record: a list of image strings plus weather and
 * temperature text.
 */
package com.brilevik.shipper.bean;

import java.util.List;

/**
 * Weather of the current place from banner/weather/list.
 */
public class WeatherListBean {
    private boolean success;
    private DataBean data;

    public boolean isSuccess() {
        return success;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<String> img;
        private String weather;
        private String temperature;

        /**
         * Returns the held list itself, not a copy, so changes a caller makes to it show in this
         * bean.
         */
        public List<String> getImg() {
            return img;
        }

        public String getWeather() {
            return weather;
        }

        public String getTemperature() {
            return temperature;
        }
    }
}
