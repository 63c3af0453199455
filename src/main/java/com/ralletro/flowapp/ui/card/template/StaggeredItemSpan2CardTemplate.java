/*
 * Image-inside template with a span count of 1, registered under card type STAGGERED_ITEM_SPAN2,
 * with no other change.
 */
package com.ralletro.flowapp.ui.card.template;

import com.ralletro.flowapp.ui.card.CardType;

/**
 * 占两列的图片标题卡片
 */
public class StaggeredItemSpan2CardTemplate extends ImageIncludeTitleCardTemplate {

    @Override
    public int getCardType() {
        return CardType.STAGGERED_ITEM_SPAN2;
    }
}
