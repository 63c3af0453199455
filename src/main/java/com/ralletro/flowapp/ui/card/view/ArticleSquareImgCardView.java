/*
 * Article card view whose content layout is view_article_square. The two-argument constructor is
 * the one used when the view is inflated from XML.
 */
package com.ralletro.flowapp.ui.card.view;

import android.content.Context;
import android.util.AttributeSet;

import com.ralletro.flowapp.R;

/**
 * 方形图片的音视频卡片
 */
public class ArticleSquareImgCardView extends ArticleAbstractCardView {

    public ArticleSquareImgCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.view_article_square;
    }
}
