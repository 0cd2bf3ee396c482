/*
 * The contract each vendor push proxy implements: report whether the device supports the vendor
 * service, and register with a token callback.
 */
package com.brilevik.shipper.jpush.proxy;

import android.content.Context;

public interface IPushProxy {
    void register(Context context, IPushHandler messageHandler);

    boolean isSupport(Context context);
}
