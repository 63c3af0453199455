/*
 * Article list template using the item_article_text child layout, unnumbered by default. The
 * numbered list variant extends it.
 */
package com.ralletro.flowapp.ui.card.template;

import com.ralletro.flowapp.R;
import com.ralletro.flowapp.ui.card.CardType;

/**
 * 带可播放内容的纯文本标题型卡片
 */
public class ItemArticleTextCardTemplate extends AbstractArticleCardTemplate {

    @Override
    public int getCardType() {
        return CardType.ITEM_ARTICLE_TEXT;
    }

    @Override
    protected int getCardItemLayoutResId() {
        return R.layout.item_article_text;
    }
}
