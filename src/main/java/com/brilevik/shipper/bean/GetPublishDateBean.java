package com.brilevik.shipper.bean;

/**
 * A stored supply from supply/data, to publish it again.
 */
public class GetPublishDateBean {
    private boolean success;
    private PublishGoodsBean.PublishGoodsContent data;

    public boolean isSuccess() {
        return success;
    }

    public PublishGoodsBean.PublishGoodsContent getData() {
        return data;
    }
}
