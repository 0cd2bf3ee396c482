/*
 * Holds a reply made of a numeric code, message text and one contact record with phone, WeChat id
 * and WeChat url strings.
 */
package com.brilevik.shipper.bean;

/**
 * Customer service contacts from hot_screen/kefu_info.
 */
public class kefuInfoBean {
    /**
     * A numeric code takes the place of the success flag the other beans carry; an unset code
     * reads 0.
     */
    private int code;
    private String msg;
    private DataDTO data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public DataDTO getData() {
        return data;
    }

    public static class DataDTO {
        private String phone;
        private String weixin_id;
        private String weixin_url;

        public String getPhone() {
            return phone;
        }

        public String getWeixin_id() {
            return weixin_id;
        }

        public String getWeixin_url() {
            return weixin_url;
        }
    }
}
