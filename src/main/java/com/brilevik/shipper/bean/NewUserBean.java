/*
 * Holds the owner's profile reply: a success flag and one data object. The object has the id,
 * avatar, nickname, phone and phone_origin, real name, id card, wxapp_name, QR code, real-name
 * state and an audit code. It also has a nested base_info that repeats id_card next to birthday,
 * age and gender.
 */
package com.brilevik.shipper.bean;

/**
 * Owner profile from ownerUser/info.
 */
public class NewUserBean {
    private boolean success;
    private DataBean data;

    public boolean isSuccess() {
        return success;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private int id;
        private String avatar;
        private String nickname;
        private String phone;
        private String phone_origin;
        private String real_name;
        /**
         * id_card appears here and again in base_info. They are separate fields, and this class
         * does not keep them in step.
         */
        private String id_card;
        private String wxapp_name;
        private String qr_code;
        /**
         * 0 none, 1 submitted, 2 passed, 3 refused.
         */
        private int is_authentication;
        /**
         * An int separate from is_authentication; this class gives it no fixed codes.
         */
        private int audit;
        /**
         * Null when the reply has no base_info, so callers that read birthday or age check it
         * first.
         */
        private BaseInfoBean base_info;

        public int getId() {
            return id;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getNickname() {
            return nickname;
        }

        public String getPhone() {
            return phone;
        }

        public String getPhone_origin() {
            return phone_origin;
        }

        public String getReal_name() {
            return real_name;
        }

        public String getId_card() {
            return id_card;
        }

        public String getWxapp_name() {
            return wxapp_name;
        }

        public String getQr_code() {
            return qr_code;
        }

        public int getIs_authentication() {
            return is_authentication;
        }

        public int getAudit() {
            return audit;
        }

        public BaseInfoBean getBase_info() {
            return base_info;
        }

        public static class BaseInfoBean {
            private String birthday;
            private String id_card;
            /**
             * An int with Java's default of 0 when never assigned, so a missing age looks the same
             * as 0.
             */
            private int age;
            private String gender;

            public String getBirthday() {
                return birthday;
            }

            public String getId_card() {
                return id_card;
            }

            public int getAge() {
                return age;
            }

            public String getGender() {
                return gender;
            }
        }
    }
}
