package com.brilevik.shipper.bean;

import java.util.List;

/**
 * Business scopes from wash/scope, shown as selectable tags.
 */
public class CarWashSconeBean {
    private boolean success;
    private String msg;
    private List<DataDTO> data;

    public boolean isSuccess() {
        return success;
    }

    public String getMsg() {
        return msg;
    }

    public List<DataDTO> getData() {
        return data;
    }

    public static class DataDTO {
        private String name;
        /**
         * Selection state of the tag; false until tapped.
         */
        private boolean select;

        public String getName() {
            return name;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}
