/*
 * Holds one page of job offers: a success flag, a message, and a data object whose list holds one
 * row per offer. Every row field is text except the tags list and the int status, so salary and
 * publish time are not parsed here. A caller reads getData().getData() to reach the rows.
 */
package com.brilevik.shipper.bean;

import java.util.List;

/**
 * One page of recruit/list (job offers).
 */
public class JobHuntingListBean {
    private boolean success;
    private String msg;
    private DataBean data;

    public boolean isSuccess() {
        return success;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<DataBeanX> data;

        public List<DataBeanX> getData() {
            return data;
        }

        /**
         * One job offer row: title, salary, description, publish time, tags, phone,
         * state and the address of its detail page.
         */
        public static class DataBeanX {
            private String title;
            private String salary;
            private String describe;
            /**
             * Kept as text; no time parsing happens here.
             */
            private String create_time;
            /**
             * Null if the reply never sets it, so a caller that loops over the tags checks for
             * null first.
             */
            private List<String> tags;
            private String phone;
            /**
             * 1 shown, 2 taken down.
             */
            private int status;
            private String detail_link;

            public String getTitle() {
                return title;
            }

            public String getSalary() {
                return salary;
            }

            public String getDescribe() {
                return describe;
            }

            public String getCreate_time() {
                return create_time;
            }

            public List<String> getTags() {
                return tags;
            }

            public String getPhone() {
                return phone;
            }

            public int getStatus() {
                return status;
            }

            public String getDetail_link() {
                return detail_link;
            }
        }
    }
}
