// Stand-in for the UMeng share SDK: only the members this app calls.
package com.umeng.socialize.media;

/**
 * What a share carries besides its text: the address or picture, with title, description and
 * thumbnail.
 */
public abstract class BaseMediaObject {
    protected String mText;
    protected String mTitle;
    protected String mDescription;
    protected UMImage mThumb;

    public void setTitle(String title) {
        mTitle = title;
    }

    public void setDescription(String description) {
        mDescription = description;
    }

    public void setThumb(UMImage thumb) {
        mThumb = thumb;
    }
}
