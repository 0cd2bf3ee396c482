/*
 * Wraps the reply to text recognition: a success flag, a message and one PublishGoodsContent per
 * recognised supply. Each one has id 0 until it is stored.
 */
package com.brilevik.shipper.bean;

import java.util.List;

/**
 * Supplies recognised from pasted text by supply/oneClickDelivery.
 */
public class OneClickDeliveryDateBean {
    private boolean success;
    private String msg;
    private List<PublishGoodsBean.PublishGoodsContent> data;

    public boolean isSuccess() {
        return success;
    }

    public String getMsg() {
        return msg;
    }

    public List<PublishGoodsBean.PublishGoodsContent> getData() {
        return data;
    }
}
