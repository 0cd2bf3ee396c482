/*
 * Describes the membership benefits as two lists inside one data object. Member benefits each have
 * a title, a description and a url. Non-member benefits have a title and a description only.
 * Either list stays null if the reply leaves it out.
 */
package com.brilevik.shipper.bean;

import java.util.List;

/**
 * Member and non-member benefits from goods/equity.
 */
public class GoodsEquityBean {
    private boolean success;
    private DataBean data;

    public boolean isSuccess() {
        return success;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<MemberBean> member;
        private List<NotMemberBean> not_member;

        public List<MemberBean> getMember() {
            return member;
        }

        public List<NotMemberBean> getNot_member() {
            return not_member;
        }

        public static class MemberBean {
            private String title;
            private String description;
            /**
             * Only member benefits carry a url; the non-member type has no such field.
             */
            private String url;

            public String getTitle() {
                return title;
            }

            public String getDescription() {
                return description;
            }

            public String getUrl() {
                return url;
            }
        }

        public static class NotMemberBean {
            private String title;
            private String description;

            public String getTitle() {
                return title;
            }

            public String getDescription() {
                return description;
            }
        }
    }
}
