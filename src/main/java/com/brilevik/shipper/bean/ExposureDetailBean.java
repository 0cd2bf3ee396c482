/*
 * Maps the full record of one exposure report: the report's own fields, the audit result (content,
 * time, images) and the proof images. Each image list is paired with its _zip list, so a viewer
 * can show the small copy at index i and open the full image at the same index. That pairing holds
 * only while both lists have equal length. Fields come only from deserializing the reply, and a
 * missing list stays null rather than empty.
 */
package com.brilevik.shipper.bean;

import java.util.List;

/**
 * Reply of exposure/detail. Each image list comes with a _zip list of small copies in the same
 * order.
 */
public class ExposureDetailBean {
    private boolean success;
    private String msg;
    private DataDTO data;

    public boolean isSuccess() {
        return success;
    }

    public String getMsg() {
        return msg;
    }

    public DataDTO getData() {
        return data;
    }

    public static class DataDTO {
        private String report_type;
        private String exposure_name;
        private String exposure_money;
        private String exposure_phone;
        private String deal_type;
        /**
         * audit_content and audit_time describe the review outcome and are read as plain text; no
         * date parsing happens here.
         */
        private String audit_content;
        private String audit_time;
        private String create_time;
        private String content;
        /**
         * Status text: "审核中", "未通过" or "已曝光".
         */
        private String status;
        /**
         * Full-size images from the review; audit_images_zip must list their small copies in the
         * same order.
         */
        private List<String> audit_images;
        private List<String> audit_images_zip;
        private List<String> proof_images;
        private List<String> proof_images_zip;

        public String getReport_type() {
            return report_type;
        }

        public String getExposure_name() {
            return exposure_name;
        }

        public String getExposure_money() {
            return exposure_money;
        }

        public String getExposure_phone() {
            return exposure_phone;
        }

        public String getDeal_type() {
            return deal_type;
        }

        public String getAudit_content() {
            return audit_content;
        }

        public String getAudit_time() {
            return audit_time;
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getContent() {
            return content;
        }

        public String getStatus() {
            return status;
        }

        public List<String> getAudit_images() {
            return audit_images;
        }

        public List<String> getAudit_images_zip() {
            return audit_images_zip;
        }

        public List<String> getProof_images() {
            return proof_images;
        }

        public List<String> getProof_images_zip() {
            return proof_images_zip;
        }
    }
}
