/*
 * Turns the grid card into one horizontal row. After the base binding, the inner list's layout
 * manager is replaced with a horizontal LinearLayoutManager. Each bound child gets a fixed width
 * from scrolled_item_width unless a subclass overrides getItemWidth.
 */
package com.ralletro.flowapp.ui.card.template;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.ralletro.flowapp.R;
import com.ralletro.flowapp.model.bean.CardBean;
import com.ralletro.flowapp.ui.adapter.CardAdapter;
import com.ralletro.flowapp.ui.adapter.CardItemAdapter;

/**
 * 横向滚动卡片: 子项排成一行, 左右滑动
 */
public abstract class AbstractScrolledCardTemplate extends AbstractGridCardTemplate {

    @Override
    public void convertCard(CardAdapter adapter, BaseViewHolder holder, CardBean item) {
        // The base binding runs first, so the layout manager set here replaces whatever it
        // installed.
        super.convertCard(adapter, holder, item);
        RecyclerView recyclerView = holder.getView(R.id.rv_card_list);
        recyclerView.setLayoutManager(
                new LinearLayoutManager(adapter.getContext(), LinearLayoutManager.HORIZONTAL, false));
    }

    @Override
    public void convertCardItem(CardItemAdapter adapter, BaseViewHolder holder, Object item) {
        super.convertCardItem(adapter, holder, item);
        // Set on every bind, so a recycled child view gets its width again.
        holder.itemView.getLayoutParams().width = getItemWidth(adapter.getContext());
    }

    /**
     * 子项宽度
     */
    protected int getItemWidth(Context context) {
        return context.getResources().getDimensionPixelSize(R.dimen.scrolled_item_width);
    }

    @Override
    protected int getSpanCount() {
        // A single span, matching the one-row layout.
        return 1;
    }
}
