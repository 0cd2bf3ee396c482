/*
 * Maps one parsed page of the résumé list. success and msg tell whether the request worked, and
 * data wraps the rows in a second data list, so callers read getData().getData() to reach the
 * DataBeanX items. Every field is private and has no setter, so values arrive only when the reply
 * is deserialized. A key the reply leaves out keeps its default: null for text and lists, false
 * for success.
 */
package com.brilevik.shipper.bean;

import java.util.List;

/**
 * One page of job/list (résumés of job seekers).
 */
public class ApplyJobBean {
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
        /**
         * Null, not empty, when the reply leaves out this key, so callers must check it before
         * iterating.
         */
        private List<DataBeanX> data;

        public List<DataBeanX> getData() {
            return data;
        }

        /**
         * One résumé row: head image, name, region, description, publish time, tags and the
         * address of its detail page.
         */
        public static class DataBeanX {
            private String avatar;
            private String name;
            private String region_name;
            private String describe;
            private String create_time;
            private List<String> tags;
            private String detail_link;

            public String getAvatar() {
                return avatar;
            }

            public String getName() {
                return name;
            }

            public String getRegion_name() {
                return region_name;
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

            public String getDetail_link() {
                return detail_link;
            }
        }
    }
}
