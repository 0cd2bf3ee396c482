package com.brilevik.shipper.bean;

/**
 * Only its nested DataDTO is used: one money type choice.
 */
public class SupplygetMonetTypeBean {
    public static class DataDTO {
        private String value;

        public String getValue() {
            return value;
        }
    }
}
