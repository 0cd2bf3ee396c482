/*
 * Carries one supply from the publish forms to the server as a mutable request. Callers fill it
 * through the setters and can read most fields back through the getters. id, title and content
 * have setters but no getters, so only a reflective serializer reads them. The field names carry
 * no annotations, so a reflective JSON writer uses them as the keys, underscores included, and
 * renaming a field renames its key.
 */
package com.brilevik.shipper.bean;

import java.util.List;

/**
 * JSON body of POST supply/data, and of the template save on supply/template/data.
 * Null fields are left out of the JSON.
 */
public class PublishGoodsReq {
    private String id;
    private String title;
    private String content;
    /**
     * Goods type id as text.
     */
    private String type;
    /**
     * The setters store the caller's list itself, so later changes to that list still show in this
     * request.
     */
    private List<String> car_length;
    private List<String> car_type;
    /**
     * Car count as text, while the list replies read number as an int.
     */
    private String number;
    /**
     * Loading time in Unix seconds.
     */
    private String time;
    /**
     * Timed publishing time in Unix seconds, empty to publish at once.
     */
    private String create_time;
    /**
     * Loading and unloading rows share one list and are told apart by each row's type.
     */
    private List<PublishReqAddressBean> route;
    /**
     * A list, so a supply can carry several contacts; it is stored by reference like the other
     * lists.
     */
    private List<ContactBean> contact;
    private String description;

    public void setId(String id) {
        this.id = id;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setContent(String content) {
        this.content = content;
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

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public List<PublishReqAddressBean> getRoute() {
        return route;
    }

    public void setRoute(List<PublishReqAddressBean> route) {
        this.route = route;
    }

    public List<ContactBean> getContact() {
        return contact;
    }

    public void setContact(List<ContactBean> contact) {
        this.contact = contact;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
