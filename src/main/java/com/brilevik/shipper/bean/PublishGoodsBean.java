package com.brilevik.shipper.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Only its nested PublishGoodsContent is used: one supply in the shape the publish form
 * fills.
 */
public class PublishGoodsBean {
    /**
     * A supply in form shape: a stored supply (supply/data), a template's content, or one item
     * recognised from pasted text (supply/oneClickDelivery). Passed between screens.
     */
    public static class PublishGoodsContent implements Serializable {
        /**
         * 0 for an item that is not stored yet.
         */
        private int id;
        private List<PublishReqAddressBean> route;
        /**
         * Goods type id.
         */
        private int type;
        private List<String> car_length;
        private List<String> car_type;
        private int number;
        private List<ContactBean> contact;
        private String description;

        public int getId() {
            return id;
        }

        public List<PublishReqAddressBean> getRoute() {
            return route;
        }

        public int getType() {
            return type;
        }

        public List<String> getCar_length() {
            return car_length;
        }

        public List<String> getCar_type() {
            return car_type;
        }

        public int getNumber() {
            return number;
        }

        public List<ContactBean> getContact() {
            return contact;
        }

        public String getDescription() {
            return description;
        }
    }
}
