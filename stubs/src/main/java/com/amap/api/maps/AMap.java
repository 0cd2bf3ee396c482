// Stand-in for the AMap 3D map SDK: only the members this app calls. The map draws nothing; it
// keeps its markers and camera, gives each marker a plain view in the MapView to be tapped, and
// reports taps to the listener set.
package com.amap.api.maps;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

public class AMap {
    private static final String KEY_LATITUDE = "amap_camera_latitude";
    private static final String KEY_LONGITUDE = "amap_camera_longitude";
    private static final String KEY_ZOOM = "amap_camera_zoom";

    private final FrameLayout host;
    private final List<Marker> markers = new ArrayList<>();
    private OnMarkerClickListener onMarkerClickListener;
    private LatLng cameraTarget;
    private float cameraZoom = 10f;

    public interface OnMarkerClickListener {
        /**
         * Returning false lets the map do its default: open the marker's info window.
         */
        boolean onMarkerClick(Marker marker);
    }

    AMap(FrameLayout host) {
        this.host = host;
    }

    public Marker addMarker(MarkerOptions options) {
        TextView view = new TextView(host.getContext());
        final Marker marker = new Marker("Marker" + (markers.size() + 1), options, view);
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

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        onMarkerClickListener = listener;
    }

    public void moveCamera(CameraUpdate update) {
        if (update.bounds != null) {
            cameraTarget = new LatLng((update.bounds.southwest.latitude + update.bounds.northeast.latitude) / 2,
                    (update.bounds.southwest.longitude + update.bounds.northeast.longitude) / 2);
        } else {
            cameraTarget = update.target;
            cameraZoom = update.zoom;
        }
    }

    /**
     * Applies the move at once, unlike the AMap SDK, where animateCamera moves the camera over an
     * animation.
     */
    public void animateCamera(CameraUpdate update) {
        moveCamera(update);
    }

    private void onMarkerTapped(Marker marker) {
        if (onMarkerClickListener != null && onMarkerClickListener.onMarkerClick(marker)) {
            return;
        }
        for (Marker other : markers) {
            if (other != marker) {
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

    void clear() {
        markers.clear();
        host.removeAllViews();
    }
}
