// Stand-in for the AMap 3D map SDK: only the members this app calls. A plain FrameLayout that draws
// no map; it holds the AMap and the views of its markers.
package com.amap.api.maps;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MapView extends FrameLayout {
    private AMap map;

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AMap getMap() {
        if (map == null) {
            map = new AMap(this);
        }
        return map;
    }

    public void onCreate(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            getMap().restoreCamera(savedInstanceState);
        }
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onSaveInstanceState(Bundle outState) {
        getMap().saveCamera(outState);
    }

    public void onDestroy() {
        if (map != null) {
            map.clear();
        }
    }
}
