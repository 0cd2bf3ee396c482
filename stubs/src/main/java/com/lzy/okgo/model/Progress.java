// Stand-in for the OkGo HTTP library: only the members this app calls, done on okhttp3.
package com.lzy.okgo.model;

/**
 * How far an upload or download has got. totalSize is -1 when the length is not known.
 */
public class Progress {

    public long totalSize = -1;
    public long currentSize;
    /** 0 to 1; stays 0 while totalSize is unknown. */
    public float fraction;

    /**
     * Works out fraction from the sizes and returns a copy to hand to the main thread.
     */
    public Progress snapshot() {
        if (totalSize > 0) {
            fraction = currentSize * 1f / totalSize;
        }
        Progress p = new Progress();
        p.totalSize = totalSize;
        p.currentSize = currentSize;
        p.fraction = fraction;
        return p;
    }
}
