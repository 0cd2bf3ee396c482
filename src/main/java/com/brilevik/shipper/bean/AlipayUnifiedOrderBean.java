package com.brilevik.shipper.bean;

/**
 * Reply of user/pay/al: the order string for the Alipay SDK and the order id.
 */
public class AlipayUnifiedOrderBean {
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
         * Order string handed to PayTask.pay as is.
         */
        private String body;
        private String id;

        public String getBody() {
            return body;
        }

        public String getId() {
            return id;
        }
    }
}
