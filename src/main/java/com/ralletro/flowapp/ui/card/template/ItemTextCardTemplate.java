/*
 * Text-only child rows. Supplies card type ITEM_TEXT, the item_card_text layout and a span count
 * of 1, and returns no image address for any item.
 */
package com.ralletro.flowapp.ui.card.template;

import com.ralletro.flowapp.R;
import com.ralletro.flowapp.model.bean.CardItemBean;
import com.ralletro.flowapp.ui.card.CardType;

/**
 * 纯文本标题型卡片
 */
public class ItemTextCardTemplate extends AbstractGridCardTemplate {

    @Override
    public int getCardType() {
        return CardType.ITEM_TEXT;
    }

    @Override
    protected int getCardItemLayoutResId() {
        return R.layout.item_card_text;
    }

    @Override
    protected int getSpanCount() {
        return 1;
    }

    /**
     * 纯文本: 不加载图片
     */
    @Override
    protected String getImgUrl(CardItemBean cardItemBean) {
        return null;
    }
}
