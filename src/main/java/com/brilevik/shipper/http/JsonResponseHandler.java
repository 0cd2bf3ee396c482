/*
 * Response handler that delivers a parsed JSONObject on success and ignores progress updates.
 */
package com.brilevik.shipper.http;

import org.json.JSONObject;

public abstract class JsonResponseHandler implements IResponseHandler {

    @Override
    public void onProgress(long currentBytes, long totalBytes) {
    }

    public abstract void onSuccess(int statusCode, JSONObject response);
}
