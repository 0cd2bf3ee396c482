/*
 * Carries the inputs of one car sell listing as plain strings plus an image list. The accessors
 * store and return values unchanged and perform no validation.
 */
package com.brilevik.shipper.bean;

import java.util.ArrayList;
import java.util.List;

public class CarPublishSellBean {
    /**
     * Every value is kept as a String, including numeric-looking ones such as price, mileage and
     * power, so nothing here parses or range-checks it; an empty or non-numeric value passes
     * through as given.
     */
    private String load;
    private String domicile_id;
    private String car_type_id;
    private String brand_id;
    private String registration_time;
    private String mileage_driven;
    private String sell_price;
    /**
     * Starts as an empty list, so getImg is non-null unless setImg is given null. getImg hands out
     * this same list, so adding to the returned list changes the bean.
     */
    private List<String> img = new ArrayList<>();
    private String power;
    private String phone;
    private String describe;
    private String region_id;

    public String getPower() {
        return power;
    }

    public void setPower(String power) {
        this.power = power;
    }

    public String getSell_price() {
        return sell_price;
    }

    public void setSell_price(String sell_price) {
        this.sell_price = sell_price;
    }

    public String getMileage_driven() {
        return mileage_driven;
    }

    public void setMileage_driven(String mileage_driven) {
        this.mileage_driven = mileage_driven;
    }

    public String getRegistration_time() {
        return registration_time;
    }

    public void setRegistration_time(String registration_time) {
        this.registration_time = registration_time;
    }

    public List<String> getImg() {
        return img;
    }

    /**
     * Stores the caller's list reference without copying it, so later changes to that list show up
     * here.
     */
    public void setImg(List<String> img) {
        this.img = img;
    }

    public String getLoad() {
        return load;
    }

    public void setLoad(String load) {
        this.load = load;
    }

    public String getDomicile_id() {
        return domicile_id;
    }

    public void setDomicile_id(String domicile_id) {
        this.domicile_id = domicile_id;
    }

    public String getCar_type_id() {
        return car_type_id;
    }

    public void setCar_type_id(String car_type_id) {
        this.car_type_id = car_type_id;
    }

    public String getBrand_id() {
        return brand_id;
    }

    public void setBrand_id(String brand_id) {
        this.brand_id = brand_id;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getDescribe() {
        return describe;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }

    public String getRegion_id() {
        return region_id;
    }

    public void setRegion_id(String region_id) {
        this.region_id = region_id;
    }
}
