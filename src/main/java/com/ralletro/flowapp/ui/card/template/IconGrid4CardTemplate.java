/*
 * Supplies card type GRID_ICON_4, the item_card_icon child layout and a span count of 4. The
 * five-span icon template extends it.
 */
package com.ralletro.flowapp.ui.card.template;

import com.ralletro.flowapp.R;
import com.ralletro.flowapp.ui.card.CardType;

/**
 * 图标卡片, 每行 4 个
 */
public class IconGrid4CardTemplate extends AbstractGridCardTemplate {

    @Override
    public int getCardType() {
        return CardType.GRID_ICON_4;
    }

    @Override
    protected int getCardItemLayoutResId() {
        return R.layout.item_card_icon;
    }

    @Override
    protected int getSpanCount() {
        return 4;
    }
}
