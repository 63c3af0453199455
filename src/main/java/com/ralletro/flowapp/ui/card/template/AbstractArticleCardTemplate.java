/*
 * Binds article cards by setting the card title, then giving the inner list a vertical layout and
 * a new CardItemAdapter typed to ArticleBean. Each row's root view receives its article, and
 * numbered subclasses also give it the row's position as text.
 */
package com.ralletro.flowapp.ui.card.template;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.ralletro.flowapp.R;
import com.ralletro.flowapp.model.bean.ArticleBean;
import com.ralletro.flowapp.model.bean.CardBean;
import com.ralletro.flowapp.ui.adapter.CardAdapter;
import com.ralletro.flowapp.ui.adapter.CardItemAdapter;
import com.ralletro.flowapp.ui.card.view.ArticleAbstractCardView;

/**
 * 音视频文章卡片: 标题栏下是文章卡片视图的列表, 子项布局的根视图为文章卡片视图
 */
public abstract class AbstractArticleCardTemplate extends AbstractCardTemplate {

    @Override
    public void convertCard(CardAdapter adapter, BaseViewHolder holder, CardBean item) {
        holder.setText(R.id.tv_title, item.title);
        RecyclerView recyclerView = holder.getView(R.id.rv_card_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(adapter.getContext()));
        // The inner list takes no part in nested scrolling, which leaves scrolling to the outer
        // feed.
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setAdapter(new CardItemAdapter<ArticleBean>(getCardItemLayoutResId(), item, getCardType()));
    }

    @Override
    public void convertCardItem(CardItemAdapter adapter, BaseViewHolder holder, Object item) {
        // This cast holds only if the item layout's root is an ArticleAbstractCardView. The item
        // cast holds only if the card's items list was empty or null, so that articles were
        // chosen.
        ArticleAbstractCardView cardView = (ArticleAbstractCardView) holder.itemView;
        cardView.setArticleBean((ArticleBean) item);
        // Layout position 0 shows "1" and position 4 shows "5"; unnumbered templates pass null.
        cardView.setOrder(isNumbered() ? String.valueOf(holder.getLayoutPosition() + 1) : null);
    }

    /**
     * 是否显示序号
     */
    protected boolean isNumbered() {
        return false;
    }
}
