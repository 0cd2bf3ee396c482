/*
 * Holds one mutable page-type string, set at construction or later, and reads it back as an empty
 * string when it is null.
 */
package com.brilevik.shipper.bean.event;

public class CommenEvent {
    private String pageType;

    public CommenEvent(String pageType) {
        this.pageType = pageType;
    }

    public String getPageType() {
        // Null is turned into "", so callers can compare the result without a null check.
        return pageType == null ? "" : pageType;
    }

    public void setPageType(String pageType) {
        this.pageType = pageType;
    }
}
