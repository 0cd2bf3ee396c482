/*
 * Holds one recognised supply as a mutable object that the batch flow passes between screens. The
 * class and its RouteDTO are Serializable, so it can go wherever Java serialization is needed.
 * Most fields match PublishGoodsReq in type: type, car_length, car_type, number, time and
 * description copy across unchanged. Routes and contacts use their own classes, so they must be
 * converted. status and label have getters but no setters, so the edit screen cannot change them
 * through this class.
 */
package com.brilevik.shipper.bean;

import java.io.Serializable;
import java.util.List;

/**
 * One supply recognised by the batch publishing, later sent to supply/data. status "0"
 * marks an item recognised completely. The edit screen changes it in place.
 */
public class SupplyGoodRequestBean implements Serializable {
    /**
     * Loading and unloading rows share one list, told apart by each RouteDTO's type.
     */
    private List<RouteDTO> route;
    private String type;
    private List<String> car_length;
    private List<String> car_type;
    /**
     * Text, like number in PublishGoodsReq, so copying it needs no conversion.
     */
    private String number;
    private String time;
    /**
     * ContactPersonBean here, but PublishGoodsReq takes ContactBean, so each contact must be
     * converted before sending.
     */
    private List<ContactPersonBean> contact;
    private String description;
    /**
     * Read-only here; the value comes only from the recognised data.
     */
    private String status;
    private List<String> label;

    public List<RouteDTO> getRoute() {
        return route;
    }

    public void setRoute(List<RouteDTO> route) {
        this.route = route;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public List<String> getCar_length() {
        return car_length;
    }

    public void setCar_length(List<String> car_length) {
        this.car_length = car_length;
    }

    public List<String> getCar_type() {
        return car_type;
    }

    public void setCar_type(List<String> car_type) {
        this.car_type = car_type;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public List<ContactPersonBean> getContact() {
        return contact;
    }

    public void setContact(List<ContactPersonBean> contact) {
        this.contact = contact;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getStatus() {
        return status;
    }

    public List<String> getLabel() {
        return label;
    }

    /**
     * Has the same six fields, in the same order, as the PublishReqAddressBean constructor, so
     * each row becomes one new PublishReqAddressBean(getType(), getAddress(), getName(),
     * getDist(), getPrice(), getPids()).
     */
    public static class RouteDTO implements Serializable {
        /**
         * "1" loading place, "2" unloading place.
         */
        private String type;
        /**
         * Region id of the place.
         */
        private String address;
        private String name;
        /**
         * dist and price are free text; nothing here checks that they are numeric.
         */
        private String dist;
        private String price;
        private String pids;

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getDist() {
            return dist;
        }

        public void setDist(String dist) {
            this.dist = dist;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getPids() {
            return pids;
        }

        public void setPids(String pids) {
            this.pids = pids;
        }
    }
}
