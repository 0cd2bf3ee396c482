// Stand-in for the UMeng share SDK: only the members this app calls.
package com.umeng.socialize.media;

/**
 * A link shared as a card.
 */
public class UMWeb extends BaseMediaObject {

    public UMWeb(String url) {
        mText = url;
    }
}
