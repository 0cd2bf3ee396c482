/*
 * Callbacks for transfer progress and failure shared by the response handlers.
 */
package com.brilevik.shipper.http;

public interface IResponseHandler {

    public void onProgress(long currentBytes, long totalBytes);

    public void onFailure(int statusCode, String error_msg);

}
