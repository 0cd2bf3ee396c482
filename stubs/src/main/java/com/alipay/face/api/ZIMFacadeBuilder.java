// Stand-in for the Alipay face-verification (ZIM) SDK: only the members this app calls.
package com.alipay.face.api;

import android.content.Context;

public class ZIMFacadeBuilder {

    public static ZIMFacade create(Context context) {
        return new ZIMFacade();
    }
}
