/*
 * Contract for one card type. CardAdapter asks it for the card layout and calls convertCard for
 * each card, and CardItemAdapter calls convertCardItem for each child of such a card.
 */
package com.ralletro.flowapp.ui.card.template;

import com.chad.library.adapter.base.BaseViewHolder;
import com.ralletro.flowapp.model.bean.CardBean;
import com.ralletro.flowapp.ui.adapter.CardAdapter;
import com.ralletro.flowapp.ui.adapter.CardItemAdapter;

/**
 * 卡片模板: 一种卡片类型的布局和绑定
 */
public interface CardTemplate {

    /**
     * @see com.ralletro.flowapp.ui.card.CardType
     */
    int getCardType();

    int getLayoutResId();

    void convertCard(CardAdapter adapter, BaseViewHolder holder, CardBean item);

    void convertCardItem(CardItemAdapter adapter, BaseViewHolder holder, Object item);
}
