/*
 * The builder creates the WebView from the activity right away, adds it to the parent and hands it
 * the clients. go loads only non-empty urls, and ready does nothing.
 */
package com.just.agentwebX5;

import android.app.Activity;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

/**
 * Stand-in for AgentWebX5 (not served): puts a web view with the given clients into the given
 * parent; its loader loads urls into that view. Progress bar, scheme and security options are
 * accepted and not rebuilt.
 */
public class AgentWebX5 {

    private final WebView mWebView;

    private AgentWebX5(WebView webView) {
        mWebView = webView;
    }

    public static Builder with(Activity activity) {
        return new Builder(activity);
    }

    public AgentWebX5 ready() {
        return this;
    }

    public AgentWebX5 go(String url) {
        if (!TextUtils.isEmpty(url)) {
            mWebView.loadUrl(url);
        }
        return this;
    }

    public WebView getLoader() {
        return mWebView;
    }

    public enum SecurityType {
        strict
    }

    public static class Builder {

        private final WebView mWebView;

        Builder(Activity activity) {
            mWebView = new WebView(activity);
        }

        public Builder setAgentWebParent(ViewGroup parent, ViewGroup.LayoutParams layoutParams) {
            parent.addView(mWebView, layoutParams);
            return this;
        }

        public Builder closeProgressBar() {
            return this;
        }

        public Builder setWebChromeClient(WebChromeClient client) {
            mWebView.setWebChromeClient(client);
            return this;
        }

        public Builder setWebViewClient(WebViewClient client) {
            mWebView.setWebViewClient(client);
            return this;
        }

        public Builder setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays ways) {
            return this;
        }

        public Builder interceptUnkownScheme() {
            return this;
        }

        public Builder setSecutityType(SecurityType type) {
            return this;
        }

        public AgentWebX5 createAgentWeb() {
            return new AgentWebX5(mWebView);
        }
    }
}
