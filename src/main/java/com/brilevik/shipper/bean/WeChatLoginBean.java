package com.brilevik.shipper.bean;

/**
 * Reply of login/wechatLogin. binding "0" means the WeChat account has no phone yet.
 */
public class WeChatLoginBean {
    private boolean success;
    private DataBean data;

    public boolean isSuccess() {
        return success;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String binding;
        private String openid;
        private String nickname;
        private String token;
        /**
         * Real-name state as a number, the same key the other logins give.
         */
        private int authentication;

        public String getBinding() {
            return binding;
        }

        public String getOpenid() {
            return openid;
        }

        public String getNickname() {
            return nickname;
        }

        public String getToken() {
            return token;
        }

        public int getAuthentication() {
            return authentication;
        }
    }
}
