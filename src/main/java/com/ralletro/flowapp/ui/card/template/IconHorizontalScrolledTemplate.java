/*
 * Shows item_card_icon children in the single horizontal row of the scrolled base, each as wide as
 * scrolled_item_width.
 */
package com.ralletro.flowapp.ui.card.template;

import com.ralletro.flowapp.R;
import com.ralletro.flowapp.ui.card.CardType;

/**
 * 横向滚动的Icon型卡片
 */
public class IconHorizontalScrolledTemplate extends AbstractScrolledCardTemplate {

    @Override
    public int getCardType() {
        return CardType.ICON_HORIZONTAL_SCROLLED;
    }

    @Override
    protected int getCardItemLayoutResId() {
        return R.layout.item_card_icon;
    }
}
