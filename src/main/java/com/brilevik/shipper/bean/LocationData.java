/*
 * Mutable holder for the last known position. The constructor sets latitude, longitude and city
 * together, and each one can later be replaced alone through its setter.
 */
package com.brilevik.shipper.bean;

/**
 * Last known position. Latitude and longitude are 0 until a fix arrives.
 */
public class LocationData {
    private double latitude;
    private double longitude;
    private String city;

    /**
     * No checks are made: out-of-range coordinates or a null city are stored as given.
     */
    public LocationData(double latitude, double longitude, String city) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.city = city;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }
}
