/*
 * A GONE TextView with fixed retry text on white. inject fills the view itself if it is a
 * ViewGroup, otherwise its parent.
 */
package com.github.nukc.stateview;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * Stand-in for StateView (not served): a retry view laid over the content of the view it is
 * injected into; a tap on it calls the retry listener.
 */
public class StateView extends TextView {

    private OnRetryClickListener mRetryClickListener;

    public StateView(Context context) {
        super(context);
        setText("加载失败，点击重试");
        setGravity(Gravity.CENTER);
        setBackgroundColor(Color.WHITE);
        setVisibility(GONE);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mRetryClickListener != null) {
                    mRetryClickListener.onRetryClick();
                }
            }
        });
    }

    public static StateView inject(View view) {
        ViewGroup parent = (ViewGroup) (view instanceof ViewGroup ? view : view.getParent());
        StateView stateView = new StateView(view.getContext());
        parent.addView(stateView, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return stateView;
    }

    public void showRetry() {
        setVisibility(VISIBLE);
    }

    public void showContent() {
        setVisibility(GONE);
    }

    public void setOnRetryClickListener(OnRetryClickListener listener) {
        mRetryClickListener = listener;
    }

    public interface OnRetryClickListener {
        void onRetryClick();
    }
}
