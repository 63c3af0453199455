package com.umeng.socialize.media;

import android.content.Context;

/**
 * Stand-in for the Umeng share SDK (a share service, not rebuilt): a link's thumbnail.
 */
public class UMImage {

    public UMImage(Context context, int resId) {
    }
}
