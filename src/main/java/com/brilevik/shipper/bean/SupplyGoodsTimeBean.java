/*
 * Holds one selectable time entry in two independent parts: a time value with its display name and
 * selected flag, and an hour value with its own name and flag.
 */
package com.brilevik.shipper.bean;

import java.io.Serializable;

/**
 * 时间区间
 */
public class SupplyGoodsTimeBean implements Serializable {
    private String time;
    /**
     * Names default to an empty string while time and hourTime default to null, so checks on an
     * unset bean behave differently per field.
     */
    private String timeName="";

    private String hourTimeName="";

    private boolean timeSelect = false;
    private boolean hourSelect=false;
    private String hourTime;

    public SupplyGoodsTimeBean(){}

    /**
     * Fills only the hour part; time stays null, timeName stays empty and timeSelect stays false.
     */
    public SupplyGoodsTimeBean(  String hourTimeName,String hourTime,boolean hourSelect) {
        this.hourTimeName = hourTimeName;
        this.hourTime = hourTime;
        this.hourSelect = hourSelect;
    }


    public String getHourTimeName() {
        return hourTimeName;
    }

    public void setHourTimeName(String hourTimeName) {
        this.hourTimeName = hourTimeName;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getTimeName() {
        return timeName;
    }

    public void setTimeName(String timeName) {
        this.timeName = timeName;
    }

    public String getHourTime() {
        return hourTime;
    }

    public void setHourTime(String hourTime) {
        this.hourTime = hourTime;
    }

    public boolean isTimeSelect() {
        return timeSelect;
    }

    public void setTimeSelect(boolean timeSelect) {
        this.timeSelect = timeSelect;
    }

    public boolean isHourSelect() {
        return hourSelect;
    }

    public void setHourSelect(boolean hourSelect) {
        this.hourSelect = hourSelect;
    }

    @Override
    public String toString() {
        // Only the time part is printed. For new SupplyGoodsTimeBean("a", "b", true) the result is
        // SupplyGoodsTimeBean{time='null', timeName=''}, with no hour fields.
        return "SupplyGoodsTimeBean{" +
                "time='" + time + '\'' +
                ", timeName='" + timeName + '\'' +
                '}';
    }
}
