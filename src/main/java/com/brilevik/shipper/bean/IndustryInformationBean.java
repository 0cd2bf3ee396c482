/*
 * Holds one page of news items: the reply's success flag and message, then a wrapper object whose
 * list holds the items. Each item has an id, title, summary text, picture, creation time, source,
 * click count and link. Because of the two levels of nesting, a caller reads getData().getData()
 * to reach the items.
 */
package com.brilevik.shipper.bean;

import java.util.List;

/**
 * One page of livestock news from index/animal/news/list.
 */
public class IndustryInformationBean {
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

    /**
     * Exists only to reach the item list, which the reply nests inside data.
     */
    public static class DataBeanX {
        private List<DataBean> data;

        public List<DataBean> getData() {
            return data;
        }

        public static class DataBean {
            private int id;
            private String title;
            private String description;
            private String litpic;
            /**
             * yyyy-MM-dd HH:mm:ss
             */
            private String create_time;
            private String source;
            /**
             * Click count as an int. It is 0 when the reply leaves it out, so a missing count
             * looks the same as a real 0.
             */
            private int click;
            /**
             * Empty for news shown on the app's own page.
             */
            private String url;

            public int getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }

            public String getDescription() {
                return description;
            }

            public String getLitpic() {
                return litpic;
            }

            public String getCreate_time() {
                return create_time;
            }

            public String getSource() {
                return source;
            }

            public int getClick() {
                return click;
            }

            public String getUrl() {
                return url;
            }
        }
    }
}
