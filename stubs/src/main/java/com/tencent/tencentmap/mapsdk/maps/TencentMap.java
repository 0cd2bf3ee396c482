// Stand-in for the Tencent map SDK: only the members this app calls. The map draws nothing; it
// keeps its markers and camera and gives each marker a plain view in the map's layout. Tapping a
// marker opens its info window; tapping an open info window is reported to the listener set.
package com.tencent.tencentmap.mapsdk.maps;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.tencent.tencentmap.mapsdk.maps.model.LatLng;
import com.tencent.tencentmap.mapsdk.maps.model.Marker;
import com.tencent.tencentmap.mapsdk.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

public class TencentMap {
    private static final String KEY_LATITUDE = "tencent_map_camera_latitude";
    private static final String KEY_LONGITUDE = "tencent_map_camera_longitude";
    private static final String KEY_ZOOM = "tencent_map_camera_zoom";

    private final FrameLayout host;
    private final List<Marker> markers = new ArrayList<>();
    private OnInfoWindowClickListener onInfoWindowClickListener;
    private boolean multipleInfoWindow;
    private LatLng cameraTarget;
    private float cameraZoom = 10f;

    public interface OnInfoWindowClickListener {
        void onInfoWindowClick(Marker marker);

        void onInfoWindowClickLocation(int width, int height, int x, int y);
    }

    TencentMap(FrameLayout host) {
        this.host = host;
    }

    public Marker addMarker(MarkerOptions options) {
        TextView view = new TextView(host.getContext());
        final Marker marker = new Marker(options, view);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onMarkerTapped(marker);
            }
        });
        host.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        markers.add(marker);
        return marker;
    }

    public void moveCamera(CameraUpdate update) {
        cameraTarget = update.target;
        cameraZoom = update.zoom;
    }

    /**
     * When false (the default) opening one info window by a tap closes the others.
     */
    public void enableMultipleInfowindow(boolean enable) {
        multipleInfoWindow = enable;
    }

    public void setOnInfoWindowClickListener(OnInfoWindowClickListener listener) {
        onInfoWindowClickListener = listener;
    }

    private void onMarkerTapped(Marker marker) {
        if (marker.isInfoWindowShown()) {
            if (onInfoWindowClickListener != null) {
                onInfoWindowClickListener.onInfoWindowClick(marker);
            }
            return;
        }
        if (!multipleInfoWindow) {
            for (Marker other : markers) {
                other.hideInfoWindow();
            }
        }
        marker.showInfoWindow();
    }

    void saveCamera(Bundle outState) {
        if (cameraTarget != null) {
            outState.putDouble(KEY_LATITUDE, cameraTarget.latitude);
            outState.putDouble(KEY_LONGITUDE, cameraTarget.longitude);
        }
        outState.putFloat(KEY_ZOOM, cameraZoom);
    }

    void restoreCamera(Bundle savedState) {
        if (savedState.containsKey(KEY_LATITUDE)) {
            cameraTarget = new LatLng(savedState.getDouble(KEY_LATITUDE), savedState.getDouble(KEY_LONGITUDE));
        }
        cameraZoom = savedState.getFloat(KEY_ZOOM, cameraZoom);
    }
}
