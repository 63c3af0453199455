package com.umeng.socialize.media;

/**
 * Stand-in for the Umeng share SDK (a share service, not rebuilt): a web link to share.
 */
public class UMWeb {

    private final String mUrl;
    private String mTitle;
    private String mDescription;

    public UMWeb(String url) {
        mUrl = url;
    }

    public void setTitle(String title) {
        mTitle = title;
    }

    public void setDescription(String description) {
        mDescription = description;
    }

    /** Android's plain-text share carries no thumbnail. */
    public void setThumb(UMImage thumb) {
    }

    public String getTitle() {
        return mTitle;
    }

    public String getDescription() {
        return mDescription;
    }

    public String toUrl() {
        return mUrl;
    }
}
