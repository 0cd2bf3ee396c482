// Stand-in for the Tencent location SDK: only the members this app calls.
package com.tencent.map.geolocation;

/**
 * The settings are only stored; the TencentLocationManager in these stubs never reads them, while
 * the Tencent SDK uses them to pace and shape its updates.
 */
public class TencentLocationRequest {
    private long interval;
    private int requestLevel;
    private boolean allowGPS;
    private boolean allowDirection;
    private boolean indoorLocationMode;
    private int locMode;

    private TencentLocationRequest() {
    }

    public static TencentLocationRequest create() {
        return new TencentLocationRequest();
    }

    public TencentLocationRequest setInterval(long interval) {
        this.interval = interval;
        return this;
    }

    public TencentLocationRequest setRequestLevel(int requestLevel) {
        this.requestLevel = requestLevel;
        return this;
    }

    public TencentLocationRequest setAllowGPS(boolean allowGPS) {
        this.allowGPS = allowGPS;
        return this;
    }

    public TencentLocationRequest setAllowDirection(boolean allowDirection) {
        this.allowDirection = allowDirection;
        return this;
    }

    public TencentLocationRequest setIndoorLocationMode(boolean indoorLocationMode) {
        this.indoorLocationMode = indoorLocationMode;
        return this;
    }

    public TencentLocationRequest setLocMode(int locMode) {
        this.locMode = locMode;
        return this;
    }
}
