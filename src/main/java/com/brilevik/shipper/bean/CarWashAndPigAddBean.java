package com.brilevik.shipper.bean;

import java.util.List;

/**
 * Body of wash/create, sent as JSON, for a car-wash or a pig-wash point.
 */
public class CarWashAndPigAddBean {
    /**
     * "1" car wash, "2" pig wash.
     */
    private String type;
    private String name;
    /**
     * "longitude,latitude", or empty when the user changed the address by hand.
     */
    private String location;
    private String direction;
    private String address;
    /**
     * Comma-joined phone numbers.
     */
    private String phones;
    private List<CarWashSconeBean.DataDTO> scopes;
    private String content;
    /**
     * Comma-joined image addresses; left unset when there are no images.
     */
    private String imgs;

    public void setType(String type) {
        this.type = type;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public void setDirection(String direction) {
        this.direction = direction;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setPhones(String phones) {
        this.phones = phones;
    }

    public void setScopes(List<CarWashSconeBean.DataDTO> scopes) {
        this.scopes = scopes;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setImgs(String imgs) {
        this.imgs = imgs;
    }
}
