// Stand-in for the UMeng share SDK: only the members this app calls.
package com.umeng.socialize.media;

/**
 * A video shared by its address.
 */
public class UMVideo extends BaseMediaObject {

    public UMVideo(String url) {
        mText = url;
    }
}
