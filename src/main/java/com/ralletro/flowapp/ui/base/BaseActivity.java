/*
 * Activity base that fixes the setup order in onCreate: content view, StateView injection, status
 * bar, views, then listeners. Subclasses supply the layout id and override the empty hooks.
 */
package com.ralletro.flowapp.ui.base;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.github.nukc.stateview.StateView;

public abstract class BaseActivity extends Activity {

    protected StateView mStateView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout has to be set before the StateView is injected and before initView looks up
        // views.
        setContentView(getContentViewId());
        mStateView = StateView.inject(getStateViewRoot());
        setStatusBar();
        initView();
        initListener();
    }

    protected abstract int getContentViewId();

    /**
     * 状态视图(重试)所在的根视图
     */
    protected View getStateViewRoot() {
        return findViewById(android.R.id.content);
    }

    protected void setStatusBar() {
    }

    public void initView() {
    }

    public void initListener() {
    }
}
