/*
 * Fallback template that inflates only the title bar layout and sets the title. No inner list is
 * created, so the item layout id of 0 is never used.
 */
package com.ralletro.flowapp.ui.card.template;

import com.chad.library.adapter.base.BaseViewHolder;
import com.ralletro.flowapp.R;
import com.ralletro.flowapp.model.bean.CardBean;
import com.ralletro.flowapp.ui.adapter.CardAdapter;
import com.ralletro.flowapp.ui.card.CardType;

/**
 * 默认模板: 只显示卡片标题
 */
public class DefaultCardTemplate extends AbstractCardTemplate {

    @Override
    public int getCardType() {
        return CardType.DEFAULT;
    }

    @Override
    public int getLayoutResId() {
        // Replaces the card_list layout, so this card has no rv_card_list to bind.
        return R.layout.layout_card_title_bar;
    }

    /**
     * 没有子项
     */
    @Override
    protected int getCardItemLayoutResId() {
        return 0;
    }

    @Override
    public void convertCard(CardAdapter adapter, BaseViewHolder holder, CardBean item) {
        holder.setText(R.id.tv_title, item.title);
    }
}
