package com.brilevik.shipper.bean;

/**
 * Body of buyCar/create, sent as JSON. Every value is text, ids included.
 */
public class CarPublishBuyBean {
    /**
     * A sum, or "面议" when the price is to be agreed.
     */
    private String budget;
    private String car_type_id;
    private String brand_id;
    private String phone;
    private String describe;
    private String region_id;

    public void setBudget(String budget) {
        this.budget = budget;
    }

    public void setCar_type_id(String car_type_id) {
        this.car_type_id = car_type_id;
    }

    public void setBrand_id(String brand_id) {
        this.brand_id = brand_id;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }

    public void setRegion_id(String region_id) {
        this.region_id = region_id;
    }
}
