package com.brilevik.shipper.bean;

import java.io.Serializable;
import java.util.List;

/**
 * What the goods dialog keeps between openings: chosen goods types, car count and
 * loading time.
 */
public class PublishSupplyGoodsStorageBean implements Serializable {
    /**
     * "2" once the dialog has been saved.
     */
    private String status;
    private List<CommonBean> data;
    private String number;
    private SupplyGoodsTimeBean supplyGoodsTimeBean;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public List<CommonBean> getData() {
        return data;
    }

    public void setData(List<CommonBean> data) {
        this.data = data;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public SupplyGoodsTimeBean getSupplyGoodsTimeBean() {
        return supplyGoodsTimeBean;
    }

    public void setSupplyGoodsTimeBean(SupplyGoodsTimeBean supplyGoodsTimeBean) {
        this.supplyGoodsTimeBean = supplyGoodsTimeBean;
    }
}
