/*
 * Holds the detail reply for one supply: a success flag, a message and one data object. The object
 * carries the route as a list of legs. Each leg has lists for its loading and unloading places,
 * plus its own price and distance. Beside the route sit the supply-wide price, time, count, car
 * lengths and types, remark, contacts, view and call counts, and several int flags that choose
 * which cards the screen shows. Each place is given as entries of id, name and level.
 */
package com.brilevik.shipper.bean;

import java.util.List;

/**
 * A supply's detail from supply/data with the viewer's position.
 */
public class NewSupplysGoodsDataBean {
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
        private int id;
        /**
         * Goods type name.
         */
        private String type;
        /**
         * One RouterBean per leg. Each leg carries its own price and distance, separate from the
         * supply-wide price and distance fields.
         */
        private List<RouterBean> router;
        /**
         * From the viewer's position to the loading place.
         */
        private String distance;
        private String create_time;
        /**
         * Supply-wide price as text. Each leg in router also has its own price.
         */
        private String price;
        private String time;
        /**
         * An int with Java's default of 0 when never assigned.
         */
        private int number;
        /**
         * Each length is wrapped in a CarLengthBean, unlike PublishBean, which holds the lengths
         * as plain strings.
         */
        private List<CarLengthBean> car_length;
        private List<CarTypeBean> car_type;
        private String ask;
        private boolean multi_end;
        private String description;
        /**
         * True hides the remark until it is asked for.
         */
        private boolean dim;
        private List<ContactBean> contact;
        /**
         * View and call counts come as text, not numbers, so no arithmetic is done on them here.
         */
        private String browse_number;
        private String call_number;
        private boolean is_attention;
        /**
         * 1 or 2 pick the platform warning.
         */
        private int verify_real;
        /**
         * 1 shows the WeChat group card.
         */
        private int wechat_group;
        private String group_img;
        private List<FeedbackUidArrayListBean> feedback_uid_list;

        public int getId() {
            return id;
        }

        public String getType() {
            return type;
        }

        public List<RouterBean> getRouter() {
            return router;
        }

        public String getDistance() {
            return distance;
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getPrice() {
            return price;
        }

        public String getTime() {
            return time;
        }

        public int getNumber() {
            return number;
        }

        public List<CarLengthBean> getCar_length() {
            return car_length;
        }

        public List<CarTypeBean> getCar_type() {
            return car_type;
        }

        public String getAsk() {
            return ask;
        }

        public boolean isMulti_end() {
            return multi_end;
        }

        public String getDescription() {
            return description;
        }

        public boolean isDim() {
            return dim;
        }

        public List<ContactBean> getContact() {
            return contact;
        }

        public String getBrowse_number() {
            return browse_number;
        }

        public String getCall_number() {
            return call_number;
        }

        public boolean isIs_attention() {
            return is_attention;
        }

        public int getVerify_real() {
            return verify_real;
        }

        public int getWechat_group() {
            return wechat_group;
        }

        public String getGroup_img() {
            return group_img;
        }

        public List<FeedbackUidArrayListBean> getFeedback_uid_list() {
            return feedback_uid_list;
        }

        /**
         * One leg of the route: loading place (begin), unloading place (finish), price and distance.
         */
        public static class RouterBean {
            /**
             * Loading place as a list of entries, each naming one place with its level.
             */
            private List<BeginBean> begin;
            private List<FinishBean> finish;
            /**
             * This leg's price and distance as text, separate from the supply-wide ones.
             */
            private String price;
            private String distance;

            public List<BeginBean> getBegin() {
                return begin;
            }

            public List<FinishBean> getFinish() {
                return finish;
            }

            public String getPrice() {
                return price;
            }

            public String getDistance() {
                return distance;
            }

            public static class BeginBean {
                /**
                 * Id is text here, while FinishLocationBean keeps its ids as int. Copying one into
                 * the other needs a parse, which fails on text that is not a number.
                 */
                private String id;
                private String name;
                /**
                 * Level as an int. FinishLocationBean has privance, city and area slots, and each
                 * slot has its own level field.
                 */
                private int level;

                public String getId() {
                    return id;
                }

                public String getName() {
                    return name;
                }

                public int getLevel() {
                    return level;
                }
            }

            /**
             * Same fields as BeginBean but a separate class, so a begin entry and a finish entry
             * cannot be used in place of each other without copying.
             */
            public static class FinishBean {
                private String id;
                private String name;
                private int level;

                public String getId() {
                    return id;
                }

                public String getName() {
                    return name;
                }

                public int getLevel() {
                    return level;
                }
            }
        }

        /**
         * Wraps one length string; PublishBean keeps the same kind of value as a plain string.
         */
        public static class CarLengthBean {
            private String length;

            public String getLength() {
                return length;
            }
        }

        /**
         * Wraps one type string, as CarLengthBean does for lengths.
         */
        public static class CarTypeBean {
            private String type;

            public String getType() {
                return type;
            }
        }

        /**
         * The detail screen keeps the contacts but reads none of their fields.
         */
        public static class ContactBean {
        }
    }
}
