/*
 * Numbered form of the text-only article template, so its first row shows "1".
 */
package com.ralletro.flowapp.ui.card.template;

import com.ralletro.flowapp.ui.card.CardType;

/**
 * 带序号的纯文本文章列表
 */
public class ListArticleTextCardTemplate extends ItemArticleTextCardTemplate {

    @Override
    public int getCardType() {
        return CardType.LIST_TEXT;
    }

    @Override
    protected boolean isNumbered() {
        return true;
    }
}
