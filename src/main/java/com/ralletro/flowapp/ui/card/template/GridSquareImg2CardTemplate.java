/*
 * Reuses the square image layout of the three-span template with its own card type and a span
 * count of 2.
 */
package com.ralletro.flowapp.ui.card.template;

import com.ralletro.flowapp.ui.card.CardType;

/**
 * 两张方形图片卡片
 */
public class GridSquareImg2CardTemplate extends GridSquareImg3CardTemplate {

    @Override
    public int getCardType() {
        return CardType.GRID_SQUARE_IMG_2;
    }

    @Override
    protected int getSpanCount() {
        return 2;
    }
}
