/*
 * Supplies card type IMAGE_INCLUDE_TITLE, the item_card_img_inside child layout and a span count
 * of 1. The span-two staggered template extends it, changing only the type.
 */
package com.ralletro.flowapp.ui.card.template;

import com.ralletro.flowapp.R;
import com.ralletro.flowapp.ui.card.CardType;

/**
 * 矩形型标题卡片: 标题在图片内
 */
public class ImageIncludeTitleCardTemplate extends AbstractGridCardTemplate {

    @Override
    public int getCardType() {
        return CardType.IMAGE_INCLUDE_TITLE;
    }

    @Override
    protected int getCardItemLayoutResId() {
        return R.layout.item_card_img_inside;
    }

    @Override
    protected int getSpanCount() {
        return 1;
    }
}
