/*
 * A single-method callback that the vendor proxies in this package call with a brand tag and a
 * token.
 */
package com.brilevik.shipper.jpush.proxy;

/**
 * 第三方通道获取到 token 之后会通知给上层
 */
public interface IPushHandler {
    void onReceiveToken(String deviceType, String token);
}
