package com.brilevik.shipper.bean;

import java.util.List;

/**
 * Car lengths and types offered when publishing (car/info).
 */
public class PublishCarInfo {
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
        private List<CarInfoLength> length;
        private List<CarInfoType> type;

        public List<CarInfoLength> getLength() {
            return length;
        }

        public List<CarInfoType> getType() {
            return type;
        }
    }

    /**
     * One choice of the car dialog; the type list is shown through this class too.
     */
    public static class CarInfoLength {
        private String length;
        /**
         * False until the user ticks it.
         */
        private boolean check;

        public CarInfoLength(String length, boolean check) {
            this.length = length;
            this.check = check;
        }

        public String getLength() {
            return length;
        }

        public boolean isCheck() {
            return check;
        }

        public void setCheck(boolean check) {
            this.check = check;
        }
    }

    public static class CarInfoType {
        private String description;

        public String getDescription() {
            return description;
        }
    }
}
