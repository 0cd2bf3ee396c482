package com.brilevik.shipper.bean;

import java.util.List;

/**
 * One node of the region tree served by supply/regionJson and supply/miniRegionJson. The same
 * class is used for provinces, cities and areas; the leaves have no children.
 */
public class AddressNewBean {
    private String value;
    private String label;
    /**
     * Comma-joined values from the province down to this node, e.g. "p,c,a".
     */
    private String family;
    /**
     * "1" marks a leaf.
     */
    private String flag;
    private List<AddressNewBean> children;

    public String getValue() {
        return value;
    }

    public String getLabel() {
        return label;
    }

    public String getFamily() {
        return family;
    }

    public String getFlag() {
        return flag;
    }

    public List<AddressNewBean> getChildren() {
        return children;
    }
}
