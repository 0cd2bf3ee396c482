package com.brilevik.shipper.bean;

/**
 * One goods type from index/supply/type; the market rows also read its price comparison.
 */
public class SupplyTypeBean {
    private int id;
    private String name;
    private String type_name;
    private String price;
    private ComparisonBean comparison;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getType_name() {
        return type_name;
    }

    public String getPrice() {
        return price;
    }

    public ComparisonBean getComparison() {
        return comparison;
    }

    public static class ComparisonBean {
        /**
         * 1 falling, 3 rising, anything else flat.
         */
        private int type;
        private String gap;

        public int getType() {
            return type;
        }

        public String getGap() {
            return gap;
        }
    }
}
