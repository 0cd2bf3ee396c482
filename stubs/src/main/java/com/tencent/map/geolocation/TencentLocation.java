// Stand-in for the Tencent location SDK: only the members this app calls.
package com.tencent.map.geolocation;

public interface TencentLocation {
    double getLatitude();

    double getLongitude();

    String getCity();
}
