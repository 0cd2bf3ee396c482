/*
 * Receives the outcome of a location request: either a LocationData fix, or a status and an error
 * message.
 */
package com.brilevik.shipper.utils.loction;

import com.brilevik.shipper.bean.LocationData;

public interface ICallback {
    /*定位回调*/
    void onLocationData(LocationData locationData);

    /*定位失败*/
    void onLocationError(String status, String error);
}
