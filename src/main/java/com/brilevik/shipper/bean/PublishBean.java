/*
 * Describes one published supply row: id, status, start and end places, goods type name, car
 * lengths and types as plain strings, count, remark, creation time and price. The start and end
 * places reuse the nested types of SupplyHomeListBean. Only status has a setter, so a row's state
 * can change in place after loading while every other field stays as it was received.
 */
package com.brilevik.shipper.bean;

import java.util.List;

/**
 * One row of supply/list as the publish records show it.
 */
public class PublishBean {
    private int id;
    /**
     * 1 shown, 2 taken down.
     */
    private int status;
    private List<SupplyHomeListBean.DataDTO.DataDTOx.StartDTO> start;
    private List<SupplyHomeListBean.DataDTO.DataDTOx.EndDTO> end;
    private String type_name;
    private List<String> car_length;
    private List<String> car_type;
    private int number;
    private String description;
    private String create_time;
    /**
     * "0" when no price is given.
     */
    private String price;

    public int getId() {
        return id;
    }

    public int getStatus() {
        return status;
    }

    /**
     * Lets a row switch between 1 and 2 without a reload; no check limits the value that is set.
     */
    public void setStatus(int status) {
        this.status = status;
    }

    public List<SupplyHomeListBean.DataDTO.DataDTOx.StartDTO> getStart() {
        return start;
    }

    public List<SupplyHomeListBean.DataDTO.DataDTOx.EndDTO> getEnd() {
        return end;
    }

    public String getType_name() {
        return type_name;
    }

    public List<String> getCar_length() {
        return car_length;
    }

    public List<String> getCar_type() {
        return car_type;
    }

    public int getNumber() {
        return number;
    }

    public String getDescription() {
        return description;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getPrice() {
        return price;
    }
}
