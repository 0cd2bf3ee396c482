// Stand-in for the AMap 3D map SDK: only the members this app calls. A marker draws nothing; its
// view (made by AMap) is the spot a tap lands on and shows the title and snippet while the info
// window is open.
package com.amap.api.maps.model;

import android.widget.TextView;

public class Marker {
    private final String id;
    private final LatLng position;
    private final String title;
    private final String snippet;
    private final TextView view;
    private BitmapDescriptor icon;

    public Marker(String id, MarkerOptions options, TextView view) {
        this.id = id;
        this.position = options.position;
        this.title = options.title;
        this.snippet = options.snippet;
        this.icon = options.icon;
        this.view = view;
        view.setContentDescription(title);
    }

    public String getId() {
        return id;
    }

    public LatLng getPosition() {
        return position;
    }

    public void setIcon(BitmapDescriptor icon) {
        this.icon = icon;
    }

    public void showInfoWindow() {
        StringBuilder text = new StringBuilder(title == null ? "" : title);
        if (snippet != null) {
            text.append('\n').append(snippet);
        }
        view.setText(text);
    }

    public void hideInfoWindow() {
        view.setText("");
    }
}
