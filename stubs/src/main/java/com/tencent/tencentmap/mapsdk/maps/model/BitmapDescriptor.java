// Stand-in for the Tencent map SDK: only the members this app calls.
package com.tencent.tencentmap.mapsdk.maps.model;

/**
 * A marker image; here only the hue of the default marker it stands for.
 */
public class BitmapDescriptor {
    final float hue;

    BitmapDescriptor(float hue) {
        this.hue = hue;
    }
}
