// Stand-in for the UMeng share SDK: only the members this app calls.
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    /** WeChat chat with a friend. */
    WEIXIN,
    /** WeChat Moments. */
    WEIXIN_CIRCLE
}
