/*
 * Holds the list of preset head images, each DataDTO giving only an image address; fields are
 * read-only and filled when the reply is deserialized.
 */
package com.brilevik.shipper.bean;

import java.util.List;

/**
 * Preset head images from ownerUser/avatar/data and user/face/data.
 */
public class FaceBean {
    private boolean success;
    private List<DataDTO> data;

    public boolean isSuccess() {
        return success;
    }

    public List<DataDTO> getData() {
        return data;
    }

    public static class DataDTO {
        private String url;

        public String getUrl() {
            return url;
        }
    }
}
