/*
 * Drives DetailArticleActivity under Robolectric through its web view. The activity starts with a
 * url extra, and the test fires the page callbacks by hand to check error retry, link taps,
 * sharing and the back button. The X5 WebView extends Android's WebView, so Robolectric's
 * ShadowWebView records its loads and holds the clients it was given.
 */
package com.ralletro.flowapp.ui.activity;

import android.content.Intent;
import android.view.*;
import android.webkit.*;

import com.ralletro.flowapp.R;
import com.tencent.smtt.sdk.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowWebView;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class DetailArticleActivityTest {

    private static final String URL = "https://www.example.com/article?id=1";

    /**
     * JUnit builds a new instance for each test, so each test starts from a freshly set-up
     * activity.
     */
    private final DetailArticleActivity activity = Robolectric.buildActivity(DetailArticleActivity.class,
            new Intent().putExtra("url", URL)).setup().get();
    /**
     * This is the first child that the web builder added to ll_fragment_container.
     */
    private final WebView webView = (WebView) ((ViewGroup) activity.findViewById(R.id.ll_fragment_container)).getChildAt(0);
    private final ShadowWebView shadowWebView = shadowOf(webView);
    /**
     * This is the android.webkit adapter around the activity's X5 client, so calls on it reach
     * that client with the X5 WebView.
     */
    private final WebViewClient client = shadowWebView.getWebViewClient();

    @Test
    public void loadsTheUrlAndRetriesAfterAnError() {
        assertEquals(URL, shadowWebView.getLastLoadedUrl());
        ViewGroup page = activity.findViewById(R.id.fl_page_content);
        // The retry view is the last child, because injecting it into fl_page_content appends it.
        View retry = page.getChildAt(page.getChildCount() - 1);
        // The error goes straight to the activity's X5 client with a lambda request. A sub-frame
        // error must leave the loaded url unchanged.
        activity.mWebViewClient.onReceivedError(webView, () -> false, null);
        assertEquals(URL, shadowWebView.getLastLoadedUrl());
        // A main-frame error loads about:blank.
        activity.mWebViewClient.onReceivedError(webView, () -> true, null);
        assertEquals("about:blank", shadowWebView.getLastLoadedUrl());
        // The retry view is checked after the blank page reports that it finished.
        client.onPageFinished(webView, "about:blank");
        assertEquals(View.VISIBLE, retry.getVisibility());
        // Tapping retry reloads the original url, and finishing that page hides the retry view
        // again.
        retry.performClick();
        assertEquals(URL, shadowWebView.getLastLoadedUrl());
        client.onPageFinished(webView, URL);
        assertEquals(View.GONE, retry.getVisibility());
    }

    @Test
    public void tappedLinkOpensANewDetailPage() {
        // A load with no anchor hit, such as a redirect, stays in the web view and starts no
        // activity.
        shadowWebView.setHitTestResult(ShadowWebView.createHitTestResult(WebView.HitTestResult.UNKNOWN_TYPE, null));
        assertFalse(client.shouldOverrideUrlLoading(webView, "https://www.example.com/redirect"));
        assertNull(shadowOf(activity).getNextStartedActivity());
        // An anchor tap is intercepted: it opens a new DetailArticleActivity for the link and
        // finishes this one.
        shadowWebView.setHitTestResult(ShadowWebView.createHitTestResult(WebView.HitTestResult.SRC_ANCHOR_TYPE, "https://www.example.com/b"));
        assertTrue(client.shouldOverrideUrlLoading(webView, "https://www.example.com/b"));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(DetailArticleActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("https://www.example.com/b", next.getStringExtra("url"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void shareSendsTitleAndLinkAndBackCloses() {
        shadowWebView.getWebChromeClient().onReceivedTitle(webView, "育儿经");
        activity.findViewById(R.id.iv_share).performClick();
        // Sharing starts a chooser, and the ACTION_SEND intent is carried in its EXTRA_INTENT.
        Intent send = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("育儿经", send.getStringExtra(Intent.EXTRA_SUBJECT));
        // The shared text ends with the url plus &share=true, appended after the url's existing
        // query.
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith(URL + "&share=true"));
        // Sharing must leave the page open, and back must close it.
        assertFalse(activity.isFinishing());
        activity.findViewById(R.id.iv_back).performClick();
        assertTrue(activity.isFinishing());
    }
}
