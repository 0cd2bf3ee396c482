// Stand-in for the UMeng share SDK: only the members this app calls.
package com.umeng.socialize.handler;

import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

/**
 * The WeChat share handler: hands WeChat's answers to the share that is waiting for them.
 */
public class UMWXHandler {
    private final IWXAPIEventHandler eventHandler;

    public UMWXHandler(IWXAPIEventHandler eventHandler) {
        this.eventHandler = eventHandler;
    }

    public IWXAPIEventHandler getWXEventHandler() {
        return eventHandler;
    }
}
