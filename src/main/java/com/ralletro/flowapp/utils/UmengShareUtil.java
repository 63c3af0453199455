/*
 * Wraps a link, its title, its description and a drawable thumbnail in a Umeng web share item,
 * then opens ShareAction on the given activity so the user can pick where to share it.
 */
package com.ralletro.flowapp.utils;

import android.app.Activity;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

public class UmengShareUtil {

    /**
     * 分享网页链接
     */
    public static void shareLink(Activity activity, String url, String title, String content, int thumbRes) {
        UMWeb web = new UMWeb(url);
        web.setTitle(title);
        web.setDescription(content);
        web.setThumb(new UMImage(activity, thumbRes));
        new ShareAction(activity).withMedia(web).open();
    }
}
