// Stand-in for the Alipay face-verification (ZIM) SDK: only the members this app calls.
package com.alipay.face.api;

public class ZIMResponse {
    public int code;

    public ZIMResponse(int code) {
        this.code = code;
    }
}
