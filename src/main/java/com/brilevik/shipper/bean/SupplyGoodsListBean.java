/*
 * Holds one supply row. It reuses the StartDTO and EndDTO nested in SupplyHomeListBean instead of
 * declaring its own, so changing those classes also changes how this row is read.
 */
package com.brilevik.shipper.bean;

import java.util.List;

/**
 * One supply row of supply/getlist.
 */
public class SupplyGoodsListBean {
    private int id;
    private List<SupplyHomeListBean.DataDTO.DataDTOx.StartDTO> start;
    private List<SupplyHomeListBean.DataDTO.DataDTOx.EndDTO> end;
    private String type_name;
    private List<String> car_length;
    private List<String> car_type;
    /**
     * An int here but text in PublishGoodsReq; a missing key reads as 0.
     */
    private int number;
    private String description;
    /**
     * publish_time and price stay as the text the server sent; nothing here formats them.
     */
    private String publish_time;
    private String price;

    public int getId() {
        return id;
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

    public String getPublish_time() {
        return publish_time;
    }

    public String getPrice() {
        return price;
    }
}
