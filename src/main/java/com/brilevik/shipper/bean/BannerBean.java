package com.brilevik.shipper.bean;

import java.util.List;

/**
 * Reply of banner/data. The items are the same class the banner adapter binds, so both banner
 * replies read the same keys.
 */
public class BannerBean {
    private boolean success;
    private String msg;
    private List<NewBannerBean.DataBean> data;

    public boolean isSuccess() {
        return success;
    }

    public String getMsg() {
        return msg;
    }

    public List<NewBannerBean.DataBean> getData() {
        return data;
    }
}
