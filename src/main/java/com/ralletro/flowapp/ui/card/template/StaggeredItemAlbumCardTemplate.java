/*
 * Two-span square image template registered under card type STAGGERED_ITEM_ALBUM, with no other
 * change.
 */
package com.ralletro.flowapp.ui.card.template;

import com.ralletro.flowapp.ui.card.CardType;

/**
 * Item相册卡片: 封面和标题
 */
public class StaggeredItemAlbumCardTemplate extends GridSquareImg2CardTemplate {

    @Override
    public int getCardType() {
        return CardType.STAGGERED_ITEM_ALBUM;
    }
}
