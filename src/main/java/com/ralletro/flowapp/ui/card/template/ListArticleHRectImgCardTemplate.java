/*
 * Numbered form of the horizontal-image article template, so its first row shows "1".
 */
package com.ralletro.flowapp.ui.card.template;

import com.ralletro.flowapp.ui.card.CardType;

/**
 * 带序号的横向图片文章列表
 */
public class ListArticleHRectImgCardTemplate extends ItemArticleHRectImgCardTemplate {

    @Override
    public int getCardType() {
        return CardType.LIST_HRECT_IMG;
    }

    @Override
    protected boolean isNumbered() {
        return true;
    }
}
