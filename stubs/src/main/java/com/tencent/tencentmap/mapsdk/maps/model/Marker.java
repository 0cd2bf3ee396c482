// Stand-in for the Tencent map SDK: only the members this app calls. A marker draws nothing; its
// view (made by TencentMap) is the spot a tap lands on and shows the title while the info window is
// open.
package com.tencent.tencentmap.mapsdk.maps.model;

import android.widget.TextView;

public class Marker {
    private final LatLng position;
    private final String title;
    private final TextView view;
    private BitmapDescriptor icon;
    private boolean infoWindowShown;

    public Marker(MarkerOptions options, TextView view) {
        this.position = options.position;
        this.title = options.title;
        this.icon = options.icon;
        this.view = view;
        view.setContentDescription(title);
    }

    public LatLng getPosition() {
        return position;
    }

    public void showInfoWindow() {
        infoWindowShown = true;
        view.setText(title == null ? "" : title);
    }

    public void hideInfoWindow() {
        infoWindowShown = false;
        view.setText("");
    }

    public boolean isInfoWindowShown() {
        return infoWindowShown;
    }
}
