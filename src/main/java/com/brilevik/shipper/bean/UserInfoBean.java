/*
 * Holds a profile reply with membership and audit state. The flags and counts are primitives, so a
 * key missing from the reply reads as false or 0. Because of that, a missing audit key looks the
 * same as 0, waiting.
 */
package com.brilevik.shipper.bean;

/**
 * User profile with membership state (user/info, also read from ownerUser/info).
 */
public class UserInfoBean {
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
        private String face;
        private String nickname;
        private String phone;
        private String phone_origin;
        private String qr_code;
        /**
         * The end of membership as text; nothing in this class parses or compares it.
         */
        private String vip_end_time;
        /**
         * had_consumption and carry_member read as false when absent.
         */
        private boolean had_consumption;
        private boolean carry_member;
        /**
         * Member type, stored as is_member.
         */
        private int type;
        /**
         * An int; it is 0 when the reply has no such key.
         */
        private int integral;
        private int is_authentication;
        /**
         * 0 waiting, 1 passed, 2 refused.
         */
        private int audit;
        /**
         * Text that goes with the audit state; null when absent.
         */
        private String audit_description;

        public String getFace() {
            return face;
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

        public String getQr_code() {
            return qr_code;
        }

        public String getVip_end_time() {
            return vip_end_time;
        }

        public boolean isHad_consumption() {
            return had_consumption;
        }

        public boolean isCarry_member() {
            return carry_member;
        }

        public int getType() {
            return type;
        }

        public int getIntegral() {
            return integral;
        }

        public int getIs_authentication() {
            return is_authentication;
        }

        public int getAudit() {
            return audit;
        }

        public String getAudit_description() {
            return audit_description;
        }
    }
}
