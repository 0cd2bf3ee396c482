package com.brilevik.shipper.bean;

import java.io.Serializable;

/**
 * One route row of a supply, as the publish forms send it and read it back: type "1" loading place,
 * "2" unloading place.
 */
public class PublishReqAddressBean implements Serializable {
    private String type;
    /**
     * Region id of the place, "0" until one is chosen.
     */
    private String address;
    private String name;
    private String dist;
    private String price;
    private String pids;

    public PublishReqAddressBean(String type, String address, String name, String dist, String price, String pids) {
        this.type = type;
        this.address = address;
        this.name = name;
        this.dist = dist;
        this.price = price;
        this.pids = pids;
    }

    public String getType() {
        return type;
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
