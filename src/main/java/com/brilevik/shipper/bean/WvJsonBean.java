package com.brilevik.shipper.bean;

/**
 * Right-hand toolbar button a web page asks for (navTitleRight).
 */
public class WvJsonBean {
    private String name;
    private boolean showRight;

    public String getName() {
        return name;
    }

    public boolean isShowRight() {
        return showRight;
    }
}
