/*
 * Maps one parsed page of the phone blacklist. The outer data (DataBeanX) holds a list of
 * DataBeanXX rows. Each row gives a phone, a description and a nested UserBean with the owner's
 * name and card number. Only getters exist, so values come from deserializing the reply, and a
 * missing key leaves null or false.
 */
package com.brilevik.shipper.bean;

import java.util.List;

/**
 * One page of supply/black/phone/list.
 */
public class BlackListBean {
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
        private List<DataBeanXX> data;

        public List<DataBeanXX> getData() {
            return data;
        }

        public static class DataBeanXX {
            private String description;
            private String phone;
            /**
             * Null when the row has no user object, so reading black_real_name needs a null check
             * first.
             */
            private UserBean user;

            public String getDescription() {
                return description;
            }

            public String getPhone() {
                return phone;
            }

            public UserBean getUser() {
                return user;
            }

            /**
             * The blacklisted owner's name and identity card number.
             */
            public static class UserBean {
                private String black_real_name;
                private String black_card;

                public String getBlack_real_name() {
                    return black_real_name;
                }

                public String getBlack_card() {
                    return black_card;
                }
            }
        }
    }
}
