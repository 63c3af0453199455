/*
 * Supplies card type GRID_VRECT_IMG_3, the item_card_img_vrect child layout and a span count of 3
 * to the grid base class.
 */
package com.ralletro.flowapp.ui.card.template;

import com.ralletro.flowapp.R;
import com.ralletro.flowapp.ui.card.CardType;

/**
 * 带标题文字的 3 个竖向矩形图片
 */
public class GridVRectImg3CardTemplate extends AbstractGridCardTemplate {

    @Override
    public int getCardType() {
        return CardType.GRID_VRECT_IMG_3;
    }

    @Override
    protected int getCardItemLayoutResId() {
        return R.layout.item_card_img_vrect;
    }

    @Override
    protected int getSpanCount() {
        return 3;
    }
}
