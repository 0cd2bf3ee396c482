package com.brilevik.shipper.bean;

import java.io.Serializable;

/**
 * One selectable option (goods type, car length, car type, special need) of the publish dialogs.
 */
public class CommonBean implements Serializable {
    /**
     * Goods type id; 0 for options that have none.
     */
    private int id;
    private String name;
    /**
     * False until the user picks the option.
     */
    private boolean select;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
