/*
 * Binds grid-style cards. convertCard turns the outer card row into a title bar plus a nested grid
 * RecyclerView whose column count comes from the subclass via getSpanCount. It then hands the card
 * to a fresh CardItemAdapter built with the subclass's item layout and card type. convertCardItem
 * fills each grid cell and accepts either a CardItemBean or an ArticleBean. getImgUrl and getTitle
 * are overridable hooks that pick what a CardItemBean cell shows.
 */
package com.ralletro.flowapp.ui.card.template;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseViewHolder;
import com.ralletro.flowapp.R;
import com.ralletro.flowapp.model.bean.ArticleBean;
import com.ralletro.flowapp.model.bean.CardBean;
import com.ralletro.flowapp.model.bean.CardItemBean;
import com.ralletro.flowapp.ui.adapter.CardAdapter;
import com.ralletro.flowapp.ui.adapter.CardItemAdapter;
import com.ralletro.flowapp.utils.GlideUtils;
import com.ralletro.flowapp.widget.view.GridSpacingItemDecoration;
import com.ralletro.flowapp.widget.view.RatioImageView;

/**
 * 网格卡片抽象
 *
 * @see IconGrid4CardTemplate
 * @see IconGrid5CardTemplate
 * @see GridVRectImg3CardTemplate
 * @see GridSquareImg3CardTemplate
 * @see GridHRectImg2CardTemplate
 * @see GridSquareImg2CardTemplate
 */
public abstract class AbstractGridCardTemplate extends AbstractCardTemplate {

    @Override
    public void convertCard(CardAdapter adapter, BaseViewHolder holder, CardBean item) {
        Context context = adapter.getContext();
        RecyclerView recyclerView = holder.getView(R.id.rv_card_list);
        // The layout manager is replaced on every bind, so the grid always uses the current span
        // count.
        recyclerView.setLayoutManager(new GridLayoutManager(context, getSpanCount()));
        // Nested scrolling is turned off so the inner grid moves with the outer list instead of
        // scrolling by itself.
        recyclerView.setNestedScrollingEnabled(false);
        // Holders are reused across binds, so the spacing decoration is added only on the first
        // bind; adding it on every bind would apply the spacing again each time.
        if (recyclerView.getItemDecorationCount() == 0) {
            recyclerView.addItemDecoration(new GridSpacingItemDecoration(context, getSpanCount(), 10, true));
        }

        holder.setVisible(R.id.card_title_bar, true);
        holder.setText(R.id.tv_title, item.title);
        // With no target, the more-link text and arrow are hidden (setGone with false). Otherwise
        // both are shown, and clicks on tv_link are routed to the outer adapter's child-click
        // listener.
        if (TextUtils.isEmpty(item.target)) {
            holder.setGone(R.id.tv_link, false);
            holder.setGone(R.id.iv_link, false);
        } else {
            holder.setVisible(R.id.tv_link, true);
            holder.setVisible(R.id.iv_link, true);
            holder.setText(R.id.tv_link, R.string.link_more);
            holder.addOnClickListener(R.id.tv_link);
        }

        // A new adapter is created on each bind, so a recycled holder's grid shows the current
        // card's items and not the previous card's.
        CardItemAdapter<CardItemBean> cardItemAdapter =
                new CardItemAdapter<>(getCardItemLayoutResId(), item, getCardType());
        recyclerView.setAdapter(cardItemAdapter);
    }

    /**
     * Column count of the inner grid, used for both the layout manager and the spacing decoration.
     * It must return the same value on every call, because the decoration added on the first bind
     * is never rebuilt.
     */
    protected abstract int getSpanCount();

    @Override
    public void convertCardItem(CardItemAdapter adapter, BaseViewHolder holder, Object item) {
        // For a CardItemBean cell, the image falls back from thumbnail to image and the title
        // falls back to an empty string. For an ArticleBean cell, poster, title and summary are
        // each set only when non-empty. Any other item type leaves the cell untouched.
        if (item instanceof CardItemBean) {
            CardItemBean itemBean = (CardItemBean) item;
            String imgUrl = getImgUrl(itemBean);
            String title = getTitle(itemBean);

            if (!TextUtils.isEmpty(imgUrl)) {
                RatioImageView imgView = holder.getView(R.id.iv_img);
                GlideUtils.load(adapter.getContext(), imgUrl, imgView);
            }
            holder.setText(R.id.tv_title, title);
            if (!TextUtils.isEmpty(itemBean.subTitle)) {
                holder.setText(R.id.tv_sub_title, itemBean.subTitle);
            }
        } else if (item instanceof ArticleBean) {
            ArticleBean articleBean = (ArticleBean) item;
            if (!TextUtils.isEmpty(articleBean.posterUrl)) {
                RatioImageView imgView = holder.getView(R.id.iv_img);
                GlideUtils.load(adapter.getContext(), articleBean.posterUrl, imgView);
            }

            if (!TextUtils.isEmpty(articleBean.title)) {
                holder.setText(R.id.tv_title, articleBean.title);
            }

            if (!TextUtils.isEmpty(articleBean.summary)) {
                holder.setText(R.id.tv_sub_title, articleBean.summary);
            }
        }
    }

    /**
     * 子项图片
     *
     * @param cardItemBean data
     * @return url
     */
    protected String getImgUrl(CardItemBean cardItemBean) {
        // For example, an empty thumbnail with a set image returns the image. If both are empty,
        // the empty image value comes back and convertCardItem skips the load.
        return !TextUtils.isEmpty(cardItemBean.thumbnail) ?
                cardItemBean.thumbnail :
                cardItemBean.image;
    }

    /**
     * 子项标题
     *
     * @param cardItemBean data
     * @return title str
     */
    protected String getTitle(CardItemBean cardItemBean) {
        // A null or empty title becomes "", so tv_title is cleared instead of keeping earlier
        // text.
        return !TextUtils.isEmpty(cardItemBean.title) ?
                cardItemBean.title :
                "";
    }
}
