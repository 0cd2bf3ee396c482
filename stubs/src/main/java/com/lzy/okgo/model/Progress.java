// Stand-in for the OkGo HTTP library: only the members this app calls, done on okhttp3.
package com.lzy.okgo.model;

/**
 * How far an upload or download has got. totalSize is -1 when the length is not known.
 */
public class Progress {

    public String filePath;
    public String fileName;
    public long totalSize = -1;
    public long currentSize;
    /** 0 to 1; stays 0 while totalSize is unknown. */
    public float fraction;

    public Progress copy() {
        Progress p = new Progress();
        p.filePath = filePath;
        p.fileName = fileName;
        p.totalSize = totalSize;
        p.currentSize = currentSize;
        p.fraction = fraction;
        return p;
    }

    @Override
    public String toString() {
        return "Progress{" + currentSize + "/" + totalSize + ", fraction=" + fraction + ", filePath=" + filePath + "}";
    }
}
