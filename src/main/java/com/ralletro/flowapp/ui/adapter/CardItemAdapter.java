/*
 * Inner adapter for one card's child list, holding the card's items when that list is non-empty
 * and its articles otherwise. Each row is delegated to convertCardItem of the template found for
 * the given card type. T is unchecked, so callers must choose it to match the list actually used.
 */
package com.ralletro.flowapp.ui.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralletro.flowapp.model.bean.CardBean;
import com.ralletro.flowapp.ui.card.CardManager;
import com.ralletro.flowapp.ui.card.template.CardTemplate;
import com.ralletro.flowapp.utils.ListUtils;

import java.util.List;

/**
 * 卡片的子项列表: 卡片的 items, 没有时为其 articles; 由卡片类型的模板绑定
 */
public class CardItemAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {

    private final CardTemplate mCardTemplate;

    @SuppressWarnings("unchecked")
    public CardItemAdapter(int layoutResId, CardBean card, int cardType) {
        // When items is null or empty, the articles list is used as it is, and it may itself be
        // null.
        super(layoutResId, (List<T>) (ListUtils.notEmpty(card.items) ? card.items : card.articles));
        mCardTemplate = CardManager.getInstance().getCardTemplate(cardType);
    }

    @Override
    protected void convert(BaseViewHolder helper, T item) {
        mCardTemplate.convertCardItem(this, helper, item);
    }

    public Context getContext() {
        return mContext;
    }
}
