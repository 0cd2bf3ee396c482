package com.brilevik.shipper.bean;

/**
 * Reply of ownerUser/initRealPersonAuthentication: the id of the face-check session.
 */
public class CertifyBean {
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
         * "-1" when today's attempts are used up.
         */
        private String certifyId;

        /**
         * Returns the id text, despite the is- prefix.
         */
        public String isCertifyId() {
            return certifyId;
        }
    }
}
