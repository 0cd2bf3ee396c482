/*
 * Serializable holder for a status, a custom requirement name and three CommonBean lists, with
 * accessors that pass values straight through.
 */
package com.brilevik.shipper.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Java serialization of this bean also serializes every CommonBean in the lists, and fails with
 * NotSerializableException unless CommonBean is serializable too.
 */
public class PublishSupplyGoodsCommonBean implements Serializable {

   private String status;
   private String askOtherstr;//自定义货主需求名称
    /**
     * The lists start empty, so getters return non-null unless a setter stores null. Getters
     * return the live list, so edits made through them change this bean.
     */
    private List<CommonBean> mCarLengthData=new ArrayList<>();
    private List<CommonBean> mCarTypeData=new ArrayList<>();
    private List<CommonBean> mOtherData=new ArrayList<>();

    public String getAskOtherstr() {
        return askOtherstr;
    }

    public void setAskOtherstr(String askOtherstr) {
        this.askOtherstr = askOtherstr;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public List<CommonBean> getmCarLengthData() {
        return mCarLengthData;
    }

    public void setmCarLengthData(List<CommonBean> mCarLengthData) {
        this.mCarLengthData = mCarLengthData;
    }

    public List<CommonBean> getmCarTypeData() {
        return mCarTypeData;
    }

    public void setmCarTypeData(List<CommonBean> mCarTypeData) {
        this.mCarTypeData = mCarTypeData;
    }

    public List<CommonBean> getmOtherData() {
        return mOtherData;
    }

    public void setmOtherData(List<CommonBean> mOtherData) {
        this.mOtherData = mOtherData;
    }
}
