package com.brilevik.shipper.bean;

/**
 * One entry of a supply detail's feedback_uid_list. Only the number of entries is read, so it
 * carries no fields; each entry must still be a JSON object.
 */
public class FeedbackUidArrayListBean {
}
