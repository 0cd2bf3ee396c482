package com.brilevik.shipper.bean.event;

/**
 * Sent on "publish_refresh" when one recognised supply of a batch is published; carries its row
 * position in the batch list.
 */
public class PublishBatchAddNormlEvent {
    private int postion;

    public PublishBatchAddNormlEvent(int postion) {
        this.postion = postion;
    }

    public int getPostion() {
        return postion;
    }
}
