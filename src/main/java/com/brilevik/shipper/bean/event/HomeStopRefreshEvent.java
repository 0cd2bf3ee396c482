package com.brilevik.shipper.bean.event;

/**
 * Tells the home screen to stop its refresh indicators. Status "1" means the list loaded; any
 * other value shows the error page.
 */
public class HomeStopRefreshEvent {
    /**
     * Null when built without a status.
     */
    private String status;

    public HomeStopRefreshEvent() {
    }

    public HomeStopRefreshEvent(String status) {
        this.status = status;
    }

    public String getStatus() {
        return status;
    }
}
