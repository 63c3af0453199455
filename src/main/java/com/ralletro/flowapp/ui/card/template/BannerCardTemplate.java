/*
 * Full-width banner pager built on the horizontal scrolled card. It uses the image-inside item
 * layout, makes each item as wide as the list, and snaps scrolling one item at a time with a
 * PagerSnapHelper.
 */
package com.ralletro.flowapp.ui.card.template;

import android.content.Context;
import android.support.v7.widget.PagerSnapHelper;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseViewHolder;
import com.ralletro.flowapp.R;
import com.ralletro.flowapp.model.bean.CardBean;
import com.ralletro.flowapp.ui.adapter.CardAdapter;
import com.ralletro.flowapp.ui.card.CardType;

/**
 * 焦点图: 整宽的图片, 一张一张滑动
 */
public class BannerCardTemplate extends AbstractScrolledCardTemplate {

    @Override
    public int getCardType() {
        return CardType.FOCUS_BANNER;
    }

    @Override
    protected int getCardItemLayoutResId() {
        return R.layout.item_card_img_inside;
    }

    @Override
    public void convertCard(CardAdapter adapter, BaseViewHolder holder, CardBean item) {
        super.convertCard(adapter, holder, item);
        RecyclerView recyclerView = holder.getView(R.id.rv_card_list);
        // A recycled list keeps its snap helper, and a second one would throw.
        if (recyclerView.getOnFlingListener() == null) {
            new PagerSnapHelper().attachToRecyclerView(recyclerView);
        }
    }

    @Override
    protected int getItemWidth(Context context) {
        // MATCH_PARENT is -1, which as a layout width makes each item fill the width of the inner
        // list.
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }
}
