// Stand-in for the AMap 3D map SDK: only the members this app calls.
package com.amap.api.maps.model;

/**
 * A marker image; here only the hue of the default marker it stands for.
 */
public class BitmapDescriptor {
    final float hue;

    BitmapDescriptor(float hue) {
        this.hue = hue;
    }
}
