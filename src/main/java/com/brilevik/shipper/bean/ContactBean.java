package com.brilevik.shipper.bean;

import java.io.Serializable;

/**
 * One contact (name and phone) of a supply, as sent in the publish request.
 */
public class ContactBean implements Serializable {
    private String name;
    private String phone;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
