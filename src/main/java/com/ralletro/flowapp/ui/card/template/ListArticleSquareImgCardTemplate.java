/*
 * Numbered form of the square-image article template, so its first row shows "1".
 */
package com.ralletro.flowapp.ui.card.template;

import com.ralletro.flowapp.ui.card.CardType;

/**
 * 带序号的方形图片文章列表
 */
public class ListArticleSquareImgCardTemplate extends ItemArticleSquareImgCardTemplate {

    @Override
    public int getCardType() {
        return CardType.LIST_SQUARE_IMG;
    }

    @Override
    protected boolean isNumbered() {
        return true;
    }
}
