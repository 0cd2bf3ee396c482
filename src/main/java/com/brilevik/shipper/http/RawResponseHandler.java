/*
 * Response handler that delivers the raw String body; progress callbacks do nothing.
 */
package com.brilevik.shipper.http;

public abstract class RawResponseHandler implements IResponseHandler {

    @Override
    public void onProgress(long currentBytes, long totalBytes) {
    }

    public abstract void onSuccess(int statusCode, String result);
}
