/*
 * Supplies card type ITEM_SQUARE_IMG, the item_card_icon child layout and a span count of 1 to the
 * grid base class.
 */
package com.ralletro.flowapp.ui.card.template;

import com.ralletro.flowapp.R;
import com.ralletro.flowapp.ui.card.CardType;

/**
 * 方形图片标题型卡片
 */
public class ItemSquareImgCardTemplate extends AbstractGridCardTemplate {

    @Override
    public int getCardType() {
        return CardType.ITEM_SQUARE_IMG;
    }

    @Override
    protected int getCardItemLayoutResId() {
        return R.layout.item_card_icon;
    }

    @Override
    protected int getSpanCount() {
        return 1;
    }
}
