package com.brilevik.shipper.bean;

/**
 * Reply of user/audit/data: whether the user may publish, and otherwise the message and the
 * customer-service phone to show.
 */
public class AuditBean {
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
        private boolean audit;
        private String phone;
        private String msg;

        public boolean isAudit() {
            return audit;
        }

        public String getPhone() {
            return phone;
        }

        public String getMsg() {
            return msg;
        }
    }
}
