/*
 * Two package-private strings, opentype and id, with pass-through accessors and no checks.
 */
package com.brilevik.shipper.bean;

/**
 * 微信推送的额外参数
 */
public class WxMsgExtBean {
    String opentype;
    String id;

    public String getOpentype() {
        return opentype;
    }

    public void setOpentype(String opentype) {
        this.opentype = opentype;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
