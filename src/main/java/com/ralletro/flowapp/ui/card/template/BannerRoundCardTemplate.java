/*
 * Banner variant under its own card type that gives each item the bg_round background and clips
 * the item's content to that background's outline.
 */
package com.ralletro.flowapp.ui.card.template;

import com.chad.library.adapter.base.BaseViewHolder;
import com.ralletro.flowapp.R;
import com.ralletro.flowapp.ui.adapter.CardItemAdapter;
import com.ralletro.flowapp.ui.card.CardType;

/**
 * 全圆角的焦点图
 */
public class BannerRoundCardTemplate extends BannerCardTemplate {

    @Override
    public int getCardType() {
        return CardType.FOCUS_BANNER_ROUND;
    }

    @Override
    public void convertCardItem(CardItemAdapter adapter, BaseViewHolder holder, Object item) {
        super.convertCardItem(adapter, holder, item);
        holder.itemView.setBackgroundResource(R.drawable.bg_round);
        // Clipping follows the view's outline, which by default comes from the background set on
        // the line above, so the order of these two calls matters.
        holder.itemView.setClipToOutline(true);
    }
}
