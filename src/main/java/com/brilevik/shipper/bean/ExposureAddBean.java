/*
 * Carries the inputs of one exposure submission, plus a report type and report content, all as
 * plain strings with pass-through accessors.
 */
package com.brilevik.shipper.bean;

public class ExposureAddBean {

    /**
     * exposure_name: 被曝光人姓名
     * exposure_phone: 被曝光人电话
     * proof_images: 凭证
     * deal_type: 交易类型
     * deal_num: 货源或车源编号
     * content: 内容
     */
    private String exposure_name;

    private String exposure_phone;
    /**
     * The amount is stored as text; no number format or sign is checked.
     */
    private String exposure_money;

    /**
     * Deal type and number are unchecked strings; an empty value is stored as given.
     */
    private String deal_type;
    private String deal_num;
    private String content;

    /**
     * A single String, so several proofs must be combined into one value by the caller; this class
     * does not split or check it.
     */
    private String proof_images;
    /**
     * The report fields sit alongside the exposure fields with nothing tying them together, so
     * either group can be set without the other.
     */
    private String report_type;
    private String report_content;

    public String getReport_type() {
        return report_type;
    }

    public void setReport_type(String report_type) {
        this.report_type = report_type;
    }

    public String getReport_content() {
        return report_content;
    }

    public void setReport_content(String report_content) {
        this.report_content = report_content;
    }

    public String getExposure_name() {
        return exposure_name;
    }

    public void setExposure_name(String exposure_name) {
        this.exposure_name = exposure_name;
    }

    public String getExposure_phone() {
        return exposure_phone;
    }

    public void setExposure_phone(String exposure_phone) {
        this.exposure_phone = exposure_phone;
    }

    public String getExposure_money() {
        return exposure_money;
    }

    public void setExposure_money(String exposure_money) {
        this.exposure_money = exposure_money;
    }

    public String getDeal_type() {
        return deal_type;
    }

    public void setDeal_type(String deal_type) {
        this.deal_type = deal_type;
    }

    public String getDeal_num() {
        return deal_num;
    }

    public void setDeal_num(String deal_num) {
        this.deal_num = deal_num;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getProof_images() {
        return proof_images;
    }

    public void setProof_images(String proof_images) {
        this.proof_images = proof_images;
    }
}
