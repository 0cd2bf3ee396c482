/*
 * Holds one page of saved templates. DataBeanX is the page holder and wraps the DataBean entries.
 * Each entry has an id, a title and the saved content in wd. DataBean is nested in
 * TemplateListBean itself, not inside DataBeanX.
 */
package com.brilevik.shipper.bean;

import java.util.List;

/**
 * One page of templates from supply/template/list.
 */
public class TemplateListBean {
    private boolean success;
    private String msg;
    private DataBeanX data;

    public boolean isSuccess() {
        return success;
    }

    public String getMsg() {
        return msg;
    }

    public DataBeanX getData() {
        return data;
    }

    public static class DataBeanX {
        private List<DataBean> data;

        public List<DataBean> getData() {
            return data;
        }
    }

    public static class DataBean {
        /**
         * Text, matching the String id that PublishGoodsReq sends.
         */
        private String id;
        private String title;
        private WdBean wd;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        /**
         * The title is the only field with a setter, so it is the only thing a list row can change
         * in place.
         */
        public void setTitle(String title) {
            this.title = title;
        }

        public WdBean getWd() {
            return wd;
        }

        /**
         * The template's content as the list shows it.
         */
        public static class WdBean {
            private List<StartBean> start;
            private List<EndBean> end;
            private String type;
            private List<String> car_length;
            private List<String> car_type;
            /**
             * An int here, while PublishGoodsReq takes number as text, so loading a template into
             * a form needs String.valueOf: 3 becomes "3".
             */
            private int number;
            private String description;
            /**
             * A single ContactBean here, but PublishGoodsReq holds a list, so reloading a template
             * means wrapping this contact in a list.
             */
            private ContactBean contact;

            public List<StartBean> getStart() {
                return start;
            }

            public List<EndBean> getEnd() {
                return end;
            }

            public String getType() {
                return type;
            }

            public List<String> getCar_length() {
                return car_length;
            }

            public List<String> getCar_type() {
                return car_type;
            }

            public int getNumber() {
                return number;
            }

            public String getDescription() {
                return description;
            }

            public ContactBean getContact() {
                return contact;
            }

            /**
             * StartBean and EndBean carry only names, so the list can show a route but cannot
             * rebuild region ids from it.
             */
            public static class StartBean {
                private String name;

                public String getName() {
                    return name;
                }
            }

            public static class EndBean {
                private String name;

                public String getName() {
                    return name;
                }
            }
        }
    }
}
