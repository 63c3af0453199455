/*
 * Shows one web page in an AgentWebX5 view placed in the layout's container, with back and share
 * buttons. The address comes from the "url" intent extra. initView reads the intent, finds the
 * views, builds the web view and loads the page, in that order, because loadUrl needs both mUrl
 * and mAgentWeb. Tapped links open in a new instance of this activity while the current one
 * finishes. Main-frame errors set a flag, and that flag decides whether the state view shows the
 * content or a retry button that reloads. The page title is kept for sharing.
 */
package com.ralletro.flowapp.ui.activity;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.github.nukc.stateview.StateView;
import com.just.agentwebX5.AgentWebX5;
import com.just.agentwebX5.DefaultWebClient;
import com.ralletro.flowapp.R;
import com.ralletro.flowapp.ui.base.BaseActivity;
import com.ralletro.flowapp.utils.UmengShareUtil;
import com.tencent.smtt.export.external.interfaces.WebResourceError;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

public class DetailArticleActivity extends BaseActivity implements View.OnClickListener {

    String mUrl;
    ImageView mIvBack;
    private ImageView mIvShare;
    private String mArticleTitle;
    /**
     * Set by onReceivedError for main-frame failures, cleared by each loadUrl, and read by
     * onPageFinished.
     */
    private boolean isError = false;
    ViewGroup mWebContainer;
    AgentWebX5 mAgentWeb;

    @Override
    public void initView() {
        super.initView();
        handleIntent(getIntent());
        mIvBack = findViewById(R.id.iv_back);
        mIvShare = findViewById(R.id.iv_share);

        mWebContainer = findViewById(R.id.ll_fragment_container);
        initAgentWeb();
        loadUrl();
    }

    protected void initAgentWeb() {
        // The page fills the container. The article itself is loaded afterwards by loadUrl.
        mAgentWeb = AgentWebX5.with(this)
                .setAgentWebParent(mWebContainer, new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
                .closeProgressBar()
                .setWebChromeClient(mWebChromeClient)
                .setWebViewClient(mWebViewClient)
                .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.ASK)//打开其他应用时，弹窗咨询用户是否前往其他应用
                .interceptUnkownScheme() //拦截找不到相关页面的Scheme
                .setSecutityType(AgentWebX5.SecurityType.strict)
                .createAgentWeb()
                .ready()
                .go("");
    }

    protected void loadUrl() {
        // Cleared before every load, so a retry that succeeds shows the content instead of the
        // retry view.
        isError = false;
        mAgentWeb.getLoader().loadUrl(mUrl);
    }

    protected WebViewClient mWebViewClient = new WebViewClient() {


        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, String s) {
            int type = webView.getHitTestResult().getType();
            if(type == WebView.HitTestResult.SRC_ANCHOR_TYPE
                    || type == WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE) {
                Intent intent = new Intent(DetailArticleActivity.this, DetailArticleActivity.class);
                intent.putExtra("url", s);
                startActivity(intent);
                finish();
                return true;
            } else {
                return super.shouldOverrideUrlLoading(webView, s);
            }
        }

        @Override
        public void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
            super.onReceivedError(webView, webResourceRequest, webResourceError);
            // A failed page (not a failed image or script on it) is replaced by the blank page,
            // whose onPageFinished sees isError and shows retry.
            if (webResourceRequest.isForMainFrame()) {
                webView.loadUrl("about:blank");
                isError = true;
            }
        }


        @Override
        public void onPageFinished(WebView webView, String s) {
            super.onPageFinished(webView, s);
            if (isError) {
                mStateView.showRetry();
            } else {
                mStateView.showContent();
            }
        }
    };


    protected WebChromeClient mWebChromeClient = new WebChromeClient() {
        @Override
        public void onReceivedTitle(WebView webView, String s) {
            super.onReceivedTitle(webView, s);
            mArticleTitle = s;
        }
    };

    @Override
    public void initListener() {
        super.initListener();
        mIvBack.setOnClickListener(this);
        mIvShare.setOnClickListener(this);
        mStateView.setOnRetryClickListener(new StateView.OnRetryClickListener() {
            @Override
            public void onRetryClick() {
                loadUrl();
            }
        });
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        handleIntent(intent);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_share:
                // Fixed description text sent with every shared link.
                String content = "90%成功父母的育儿经，百万父母的选择";
                // The flag starts the query string, or joins the one mUrl carries.
                UmengShareUtil.shareLink(this, mUrl + (mUrl.contains("?") ? "&" : "?") + "share=true",mArticleTitle,content,R.mipmap.ic_launcher);
                break;

        }
    }

    protected void handleIntent(Intent intent) {
        if (intent != null) {
            mUrl = intent.getStringExtra("url");
        }
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_detail_article;
    }

    @Override
    protected void setStatusBar() {

    }

    @Override
    protected View getStateViewRoot() {
        return findViewById(R.id.fl_page_content);
    }
}
