/*
 * Shows item_card_img_square children in the single horizontal row of the scrolled base, each as
 * wide as scrolled_item_width.
 */
package com.ralletro.flowapp.ui.card.template;

import com.ralletro.flowapp.R;
import com.ralletro.flowapp.ui.card.CardType;

/**
 * 多图型横向滚动卡片
 */
public class ImageHorizontalScrolledTemplate extends AbstractScrolledCardTemplate {

    @Override
    public int getCardType() {
        return CardType.IMAGE_HORIZONTAL_SCROLLED;
    }

    @Override
    protected int getCardItemLayoutResId() {
        return R.layout.item_card_img_square;
    }
}
