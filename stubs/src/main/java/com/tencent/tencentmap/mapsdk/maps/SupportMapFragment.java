// Stand-in for the Tencent map SDK: only the members this app calls. An androidx Fragment (the app
// finds it through getSupportFragmentManager) whose view is a plain FrameLayout that draws no map; it
// holds the TencentMap and the views of its markers.
package com.tencent.tencentmap.mapsdk.maps;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

public class SupportMapFragment extends Fragment {
    private FrameLayout mapLayout;
    private TencentMap map;
    private Bundle savedCamera;

    public SupportMapFragment() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        savedCamera = savedInstanceState;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        FrameLayout layout = getMapLayout();
        if (layout.getParent() instanceof ViewGroup) {
            ((ViewGroup) layout.getParent()).removeView(layout);
        }
        return layout;
    }

    /**
     * Null until the fragment is attached to its activity.
     */
    public TencentMap getMap() {
        if (map == null && getContext() != null) {
            map = new TencentMap(getMapLayout());
            if (savedCamera != null) {
                map.restoreCamera(savedCamera);
            }
        }
        return map;
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        if (map != null) {
            map.saveCamera(outState);
        }
    }

    private FrameLayout getMapLayout() {
        if (mapLayout == null) {
            mapLayout = new FrameLayout(requireContext());
        }
        return mapLayout;
    }
}
