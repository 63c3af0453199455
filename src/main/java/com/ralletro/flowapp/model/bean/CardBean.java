/*
 * One feed card parsed by Gson: a title, the target address for its more link, a numeric type, and
 * child items or articles. getItemType passes the raw type to CardType.getCardType. CardAdapter
 * uses the result as the view type that selects both the layout and the binder.
 */
package com.ralletro.flowapp.model.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.annotations.SerializedName;
import com.ralletro.flowapp.ui.card.CardType;

import java.util.List;

public class CardBean implements MultiItemEntity {

    @SerializedName(value = "title")
    public String title;
    /**
     * "更多"链接打开的地址
     */
    @SerializedName(value = "target")
    public String target;
    @SerializedName(value = "type")
    public Long type;
    @SerializedName(value = "items")
    public List<CardItemBean> items;
    @SerializedName(value = "articles")
    public List<ArticleBean> articles;

    @Override
    public int getItemType() {
        return CardType.getCardType(type);
    }
}
