/*
 * Article list template using the item_article_square child layout, unnumbered by default. The
 * numbered list variant extends it.
 */
package com.ralletro.flowapp.ui.card.template;

import com.ralletro.flowapp.R;
import com.ralletro.flowapp.ui.card.CardType;

/**
 * 带可播放内容的方形图片标题型卡片
 */
public class ItemArticleSquareImgCardTemplate extends AbstractArticleCardTemplate {

    @Override
    public int getCardType() {
        return CardType.ITEM_ARTICLE_SQUARE_IMG;
    }

    @Override
    protected int getCardItemLayoutResId() {
        return R.layout.item_article_square;
    }
}
