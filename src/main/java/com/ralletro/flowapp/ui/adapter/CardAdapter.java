/*
 * Adapter for the main feed in which each card's view type is its card type. onCreateViewHolder
 * inflates the layout of the template that CardManager returns for that type. convert hands the
 * card to that same template's convertCard, and templates reach the Context through getContext.
 */
package com.ralletro.flowapp.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralletro.flowapp.model.bean.CardBean;
import com.ralletro.flowapp.ui.card.CardManager;

import java.util.List;

/**
 * 卡片列表: 视图类型为卡片类型, 布局和绑定由该类型的模板提供
 */
public class CardAdapter extends BaseQuickAdapter<CardBean, BaseViewHolder> {

    public CardAdapter(List<CardBean> data) {
        // Layout id 0 is never inflated, because onCreateViewHolder picks the layout for each view
        // type.
        super(0, data);
    }

    @Override
    public int getItemViewType(int position) {
        return mData.get(position).getItemType();
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createBaseViewHolder(parent, CardManager.getInstance().getCardTemplate(viewType).getLayoutResId());
    }

    @Override
    protected void convert(BaseViewHolder helper, CardBean item) {
        CardManager.getInstance().getCardTemplate(item.getItemType()).convertCard(this, helper, item);
    }

    public Context getContext() {
        return mContext;
    }
}
