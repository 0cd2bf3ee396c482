/*
 * Mutable record, filled through its setters, for one region picked in the address popup.
 */
package com.brilevik.shipper.bean;

/**
 * One region picked in the address popup.
 */
public class SelectBean {
    private int id;
    private String name;
    /**
     * pid has a setter but no getter, so nothing reads it back through this class; pids holds the
     * whole parent chain.
     */
    private int pid;
    private String pids;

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

    public void setPid(int pid) {
        this.pid = pid;
    }

    public String getPids() {
        return pids;
    }

    public void setPids(String pids) {
        this.pids = pids;
    }
}
