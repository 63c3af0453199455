/*
 * Base for templates that supplies the card_list layout to any subclass that does not override it.
 * It requires an item layout id and leaves child binding empty for subclasses.
 */
package com.ralletro.flowapp.ui.card.template;

import com.chad.library.adapter.base.BaseViewHolder;
import com.ralletro.flowapp.R;
import com.ralletro.flowapp.ui.adapter.CardItemAdapter;

/**
 * 卡片模板基类: 默认布局为标题栏加子项列表
 */
public abstract class AbstractCardTemplate implements CardTemplate {

    @Override
    public int getLayoutResId() {
        return R.layout.card_list;
    }

    /**
     * 子项布局
     */
    protected abstract int getCardItemLayoutResId();

    @Override
    public void convertCardItem(CardItemAdapter adapter, BaseViewHolder holder, Object item) {
    }
}
