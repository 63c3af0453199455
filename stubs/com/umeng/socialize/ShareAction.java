package com.umeng.socialize;

import android.app.Activity;
import android.content.Intent;

import com.umeng.socialize.media.UMWeb;

/**
 * Stand-in for the Umeng share SDK (a share service, not rebuilt): shares a web link through
 * Android's own share chooser.
 */
public class ShareAction {

    private final Activity mActivity;
    private UMWeb mWeb;

    public ShareAction(Activity activity) {
        mActivity = activity;
    }

    public ShareAction withMedia(UMWeb web) {
        mWeb = web;
        return this;
    }

    public void open() {
        Intent send = new Intent(Intent.ACTION_SEND)
                .setType("text/plain")
                .putExtra(Intent.EXTRA_SUBJECT, mWeb.getTitle())
                .putExtra(Intent.EXTRA_TEXT, mWeb.getDescription() + " " + mWeb.toUrl());
        mActivity.startActivity(Intent.createChooser(send, mWeb.getTitle()));
    }
}
