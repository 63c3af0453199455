/*
 * Keeps the item_card_img_hrect layout of the two-span template but sets a span count of 1 under
 * its own type.
 */
package com.ralletro.flowapp.ui.card.template;

import com.ralletro.flowapp.ui.card.CardType;

/**
 * 横向的矩形图片标题型卡片
 */
public class ItemHRectImgCardTemplate extends GridHRectImg2CardTemplate {

    @Override
    public int getCardType() {
        return CardType.ITEM_HRECT_IMG;
    }

    @Override
    protected int getSpanCount() {
        return 1;
    }
}
