package com.brilevik.shipper.bean;

/**
 * One place on a supply's route for the detail screen: the loading place first, then each
 * unloading place with its price and distance. Only the levels the route gives are filled.
 */
public class FinishLocationBean {
    private String privance_name;
    private int privance_id;
    private int privance_level;
    private String city_name;
    private int city_id;
    private int city_level;
    private String area_name;
    private int area_id;
    private int area_level;
    /**
     * Names of the filled levels joined by spaces. Stays null when the route has no places.
     */
    private String allname;
    private String price;
    private String distance;

    public void setPrivance_name(String privance_name) {
        this.privance_name = privance_name;
    }

    public void setPrivance_id(int privance_id) {
        this.privance_id = privance_id;
    }

    public void setPrivance_level(int privance_level) {
        this.privance_level = privance_level;
    }

    public void setCity_name(String city_name) {
        this.city_name = city_name;
    }

    public void setCity_id(int city_id) {
        this.city_id = city_id;
    }

    public void setCity_level(int city_level) {
        this.city_level = city_level;
    }

    public void setArea_name(String area_name) {
        this.area_name = area_name;
    }

    public void setArea_id(int area_id) {
        this.area_id = area_id;
    }

    public void setArea_level(int area_level) {
        this.area_level = area_level;
    }

    public String getAllname() {
        return allname;
    }

    public void setAllname(String allname) {
        this.allname = allname;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }
}
