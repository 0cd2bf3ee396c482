// Stand-in for the IDCardCamera library: only the members this app calls. Its capture screen takes
// the picture with the device camera and returns the saved file path.
package com.wildma.idcardcamera.utils;

import android.content.Context;

import java.io.File;

public class FileUtils {

    /**
     * The folder the capture screen saves its pictures in.
     */
    public static File getImageCacheDir(Context context) {
        File root = context.getExternalCacheDir();
        if (root == null) {
            root = context.getCacheDir();
        }
        return new File(root, "idcardcamera");
    }

    /**
     * Deletes the pictures the capture screen saved.
     */
    public static boolean clearCache(Context context) {
        return delete(getImageCacheDir(context));
    }

    private static boolean delete(File file) {
        if (!file.exists()) {
            return true;
        }
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child);
            }
        }
        return file.delete();
    }
}
