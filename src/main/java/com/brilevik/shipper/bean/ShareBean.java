/*
 * Describes one share request from a web page. fastjson maps each JSON key to the setter whose
 * name, without set, matches it. Any key the page leaves out keeps the Java default: 0 for the
 * ints, false for the flags and null for the strings.
 */
package com.brilevik.shipper.bean;

/**
 * What a web page asks to share (share). Read with fastjson, which fills it through the
 * setters.
 */
public class ShareBean {
    /**
     * An int, so a page that sends no platform gets 0.
     */
    private int platform;
    /**
     * 2 shares a picture loaded from url.
     */
    private int type;
    /**
     * For type 2 this is where the picture is loaded from.
     */
    private String url;
    private String title;
    private String desc;
    private String thumbnail;
    /**
     * Both flags are false unless the page sends them as true.
     */
    private boolean showButton;
    private boolean showPanel;

    public int getPlatform() {
        return platform;
    }

    public void setPlatform(int platform) {
        this.platform = platform;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public boolean isShowButton() {
        return showButton;
    }

    public void setShowButton(boolean showButton) {
        this.showButton = showButton;
    }

    public boolean isShowPanel() {
        return showPanel;
    }

    public void setShowPanel(boolean showPanel) {
        this.showPanel = showPanel;
    }
}
