/*
 * Pairs a departure name and a destination name with a mileage value, all stored as strings.
 */
package com.brilevik.shipper.bean;

public class MileageBean {
    /**
     * These fields are package-private, so classes in this package can read or write them without
     * the accessors.
     */
    String destinationName;//目的地
    String setOutName;//出发地

    public String getSetOutName() {
        return setOutName;
    }

    public void setSetOutName(String setOutName) {
        this.setOutName = setOutName;
    }

    public String getDestinationName() {
        return destinationName;
    }

    public void setDestinationName(String destinationName) {
        this.destinationName = destinationName;
    }

    String mileage;

    public String getMileage() {
        return mileage;
    }

    public void setMileage(String mileage) {
        this.mileage = mileage;
    }
}
