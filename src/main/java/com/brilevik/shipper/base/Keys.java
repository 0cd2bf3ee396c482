package com.brilevik.shipper.base;

/**
 * 常量配置
 * <p>
 * Ids and keys of outside services are left empty here; the pages are served by the same server
 * as the API (see IApp.SERVER_BODY_ADDRESS).
 */
public class Keys {

    /**
     * 微信开放平台 AppID，AppConfig.WECHAT_ID 与此相同
     */
    public static final String WECHAT_ID = "";

    /**
     * 企业微信客服：企业ID
     */
    public static final String CORP_ID = "";

    /**
     * 企业微信客服：客服URL
     */
    public static final String CUSTOMER_SERVICE_URL = "";

    /**
     * 客服热线
     */
    public static final String CUSTOMER_SERVICE_PHONE = "";

    /**
     * 隐私政策
     */
    public static final String App_Policy = IApp.SERVER_BODY_ADDRESS[1] + "pages/policy/policy";

    /**
     * 用户协议
     */
    public static final String App_Xieyi = IApp.SERVER_BODY_ADDRESS[1] + "pages/xieyi/xieyi";
}
