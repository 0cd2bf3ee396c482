// Stand-in for the Tencent location SDK: only the members this app calls.
package com.tencent.map.geolocation;

public interface TencentLocationListener {
    /**
     * errorCode 0 means location holds a fix; any other code comes with the reason in errorMsg.
     */
    void onLocationChanged(TencentLocation location, int errorCode, String errorMsg);

    void onStatusUpdate(String name, int status, String desc);
}
