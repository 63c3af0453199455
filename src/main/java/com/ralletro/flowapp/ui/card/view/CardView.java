/*
 * Abstract FrameLayout base offering only the three-argument constructor, so every subclass must
 * pass a default style attribute.
 */
package com.ralletro.flowapp.ui.card.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * 卡片视图基类
 */
public abstract class CardView extends FrameLayout {

    public CardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
