/*
 * Wraps the reply for one template: a success flag and one data object. That object pairs the
 * template's id and title with its content, which uses the publish form's supply shape.
 */
package com.brilevik.shipper.bean;

/**
 * A template from supply/template/data.
 */
public class GetTemplateDateBean {
    private boolean success;
    private DataBean data;

    public boolean isSuccess() {
        return success;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String id;
        private String title;
        /**
         * The same type that stored supplies and recognised supplies use.
         */
        private PublishGoodsBean.PublishGoodsContent content;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public PublishGoodsBean.PublishGoodsContent getContent() {
            return content;
        }
    }
}
