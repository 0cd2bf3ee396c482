package com.brilevik.shipper.utils;

/**
 * Lock class for creating the shared LocationGdUtils instance.
 */
public class LocationUtils {

    private LocationUtils() {
    }
}
