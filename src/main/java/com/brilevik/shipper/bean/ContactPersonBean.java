package com.brilevik.shipper.bean;

import java.io.Serializable;

/**
 * One contact row: the phone typed on the wash form, or a contact {name, phone} of a recognised
 * supply.
 */
public class ContactPersonBean implements Serializable {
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
