package com.brilevik.shipper.bean;

/**
 * Reply of user/authentication/data: profile and identity-card data of the older account screens.
 */
public class AuthenticationDataBean {
    private boolean success;
    private DataBean data;

    public boolean isSuccess() {
        return success;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String face;
        private String nickname;
        /**
         * Identity card number.
         */
        private String card;
        private String phone;
        /**
         * Addresses of the card's front and back photos; both empty before any upload.
         */
        private String front;
        private String verso;
        /**
         * 3 = verified.
         */
        private int is_authentication;

        public String getFace() {
            return face;
        }

        public String getNickname() {
            return nickname;
        }

        public String getCard() {
            return card;
        }

        public String getPhone() {
            return phone;
        }

        public String getFront() {
            return front;
        }

        public String getVerso() {
            return verso;
        }

        public int getIs_authentication() {
            return is_authentication;
        }
    }
}
