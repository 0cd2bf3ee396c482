// Stand-in for the Logan log library: only the members this app calls; plain text log files,
// uploaded with an HTTP POST.
package com.dianping.logan;

public interface SendLogCallback {
    /**
     * @param statusCode the HTTP status of the upload, or -1 when it could not be sent
     * @param data       the reply body, or null
     */
    void onLogSendCompleted(int statusCode, byte[] data);
}
