package com.brilevik.shipper.bean.event;

/**
 * Posted when the real-person check dialog is closed; carries the index of the button pressed.
 */
public class IdenificationEvent {
    private int status;

    public IdenificationEvent(int status) {
        this.status = status;
    }

    public int getStatus() {
        return status;
    }
}
