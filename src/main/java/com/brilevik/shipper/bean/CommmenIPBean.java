package com.brilevik.shipper.bean;

import java.util.List;

/**
 * Reply of wash/server_ip: server addresses as "host:port".
 */
public class CommmenIPBean {
    private int code;
    private List<String> data;

    public int getCode() {
        return code;
    }

    public List<String> getData() {
        return data;
    }
}
