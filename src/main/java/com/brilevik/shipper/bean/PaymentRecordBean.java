/*
 * Holds one page of payment records: a success flag and a wrapper object whose list holds the
 * records. Each record has a type name, description, creation time and amount, all as text. A
 * caller reaches the records through getData().getData().
 */
package com.brilevik.shipper.bean;

import java.util.List;

/**
 * One page of payment records from indent/log.
 */
public class PaymentRecordBean {
    private boolean success;
    private DataBeanX data;

    public boolean isSuccess() {
        return success;
    }

    public DataBeanX getData() {
        return data;
    }

    public static class DataBeanX {
        private List<DataBean> data;

        public List<DataBean> getData() {
            return data;
        }

        public static class DataBean {
            private String type_name;
            private String description;
            private String create_time;
            /**
             * Amount as text; nothing here parses it, so any sign or format passes through
             * unchanged.
             */
            private String money;

            public String getType_name() {
                return type_name;
            }

            public String getDescription() {
                return description;
            }

            public String getCreate_time() {
                return create_time;
            }

            public String getMoney() {
                return money;
            }
        }
    }
}
