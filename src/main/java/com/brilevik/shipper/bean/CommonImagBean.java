package com.brilevik.shipper.bean;

/**
 * One picked image of the image grids, by its local file path.
 */
public class CommonImagBean {
    private String img;

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }
}
