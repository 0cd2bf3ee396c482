package com.brilevik.shipper.bean;

import com.google.gson.JsonElement;

/**
 * Region tree from supply/regionJson and supply/miniRegionJson. The tree is parsed by the
 * callers, so it is kept here as it came.
 */
public class SupplyRegionBean {
    private boolean success;
    private JsonElement data;

    public boolean isSuccess() {
        return success;
    }

    public JsonElement getData() {
        return data;
    }
}
