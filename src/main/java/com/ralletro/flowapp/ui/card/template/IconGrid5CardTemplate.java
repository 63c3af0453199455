/*
 * Reuses the icon child layout of the four-span template with its own card type and a span count
 * of 5.
 */
package com.ralletro.flowapp.ui.card.template;

import com.ralletro.flowapp.ui.card.CardType;

/**
 * 图标卡片, 每行 5 个
 */
public class IconGrid5CardTemplate extends IconGrid4CardTemplate {

    @Override
    public int getCardType() {
        return CardType.GRID_ICON_5;
    }

    @Override
    protected int getSpanCount() {
        return 5;
    }
}
