/*
 * Exposes a component's RecyclerView to callers through one getter.
 */
package com.brilevik.shipper.ui.fragment.home;

import androidx.recyclerview.widget.RecyclerView;

public interface RecyclerViewProvider {
    RecyclerView getRecyclerView();
}
