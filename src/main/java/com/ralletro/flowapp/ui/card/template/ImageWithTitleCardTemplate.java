/*
 * Same layout and span count of 1 as ItemHRectImgCardTemplate, registered under card type
 * IMAGE_WITH_TITLE.
 */
package com.ralletro.flowapp.ui.card.template;

import com.ralletro.flowapp.ui.card.CardType;

/**
 * 标题图片卡片
 */
public class ImageWithTitleCardTemplate extends ItemHRectImgCardTemplate {

    @Override
    public int getCardType() {
        return CardType.IMAGE_WITH_TITLE;
    }
}
