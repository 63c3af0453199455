package com.tencent.smtt.sdk;

/**
 * Stand-in for Tencent X5 (not served): page title events of a {@link WebView}.
 */
public class WebChromeClient {

    public void onReceivedTitle(WebView view, String title) {
    }
}
