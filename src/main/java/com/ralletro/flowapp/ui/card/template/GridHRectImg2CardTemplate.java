/*
 * Supplies card type GRID_HRECT_IMG_2, the item_card_img_hrect child layout and a span count of 2
 * to the grid base class.
 */
package com.ralletro.flowapp.ui.card.template;

import com.ralletro.flowapp.R;
import com.ralletro.flowapp.ui.card.CardType;

/**
 * 带标题文字的 2 个横向矩形图片
 */
public class GridHRectImg2CardTemplate extends AbstractGridCardTemplate {

    @Override
    public int getCardType() {
        return CardType.GRID_HRECT_IMG_2;
    }

    @Override
    protected int getCardItemLayoutResId() {
        return R.layout.item_card_img_hrect;
    }

    @Override
    protected int getSpanCount() {
        return 2;
    }
}
