// Stand-in for the Alipay face-verification (ZIM) SDK: only the members this app calls.
package com.alipay.face.api;

public interface ZIMCallback {
    /**
     * Receives the outcome of verify; returning true means the response was handled.
     */
    boolean response(ZIMResponse response);
}
