package com.brilevik.shipper.bean;

/**
 * Reply of the image upload carGoods/updateImage: the address of the stored image.
 */
public class CarUploadImageResponeBean {
    private boolean success;
    private DataDTO data;

    public boolean isSuccess() {
        return success;
    }

    public DataDTO getData() {
        return data;
    }

    public static class DataDTO {
        private String url;

        public String getUrl() {
            return url;
        }
    }
}
