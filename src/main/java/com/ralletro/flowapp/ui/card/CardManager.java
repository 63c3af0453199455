/*
 * Keeps one process-wide registry that maps integer card types to CardTemplate instances, so a
 * card can be rendered by looking up its type. The first getInstance call builds the manager, and
 * its constructor fills the registry through registerDefaultTemplate. registerCardTemplate can add
 * or replace entries afterwards. Each template supplies its own key via getCardType, so the
 * registry holds at most one template per type, and a later registration for the same type
 * replaces the earlier one.
 */
package com.ralletro.flowapp.ui.card;

import android.util.SparseArray;

import com.ralletro.flowapp.ui.card.template.BannerCardTemplate;
import com.ralletro.flowapp.ui.card.template.BannerRoundCardTemplate;
import com.ralletro.flowapp.ui.card.template.CardTemplate;
import com.ralletro.flowapp.ui.card.template.DefaultCardTemplate;
import com.ralletro.flowapp.ui.card.template.GridHRectImg2CardTemplate;
import com.ralletro.flowapp.ui.card.template.GridSquareImg2CardTemplate;
import com.ralletro.flowapp.ui.card.template.GridSquareImg3CardTemplate;
import com.ralletro.flowapp.ui.card.template.GridVRectImg3CardTemplate;
import com.ralletro.flowapp.ui.card.template.IconGrid4CardTemplate;
import com.ralletro.flowapp.ui.card.template.IconGrid5CardTemplate;
import com.ralletro.flowapp.ui.card.template.IconHorizontalScrolledTemplate;
import com.ralletro.flowapp.ui.card.template.ImageHorizontalScrolledTemplate;
import com.ralletro.flowapp.ui.card.template.ImageIncludeTitleCardTemplate;
import com.ralletro.flowapp.ui.card.template.ImageWithTitleCardTemplate;
import com.ralletro.flowapp.ui.card.template.ItemArticleHRectImgCardTemplate;
import com.ralletro.flowapp.ui.card.template.ItemArticleSquareImgCardTemplate;
import com.ralletro.flowapp.ui.card.template.ItemArticleTextCardTemplate;
import com.ralletro.flowapp.ui.card.template.ItemHRectImgCardTemplate;
import com.ralletro.flowapp.ui.card.template.ItemSquareImgCardTemplate;
import com.ralletro.flowapp.ui.card.template.ItemTextCardTemplate;
import com.ralletro.flowapp.ui.card.template.ListArticleHRectImgCardTemplate;
import com.ralletro.flowapp.ui.card.template.ListArticleSquareImgCardTemplate;
import com.ralletro.flowapp.ui.card.template.ListArticleTextCardTemplate;
import com.ralletro.flowapp.ui.card.template.StaggeredItemAlbumCardTemplate;
import com.ralletro.flowapp.ui.card.template.StaggeredItemSpan2CardTemplate;

import java.util.ArrayList;
import java.util.List;

/**
 * 主卡片模板管理者
 * <br>
 * 全局共享,注册一次。
 */
public final class CardManager {

    /**
     * Keyed by CardTemplate.getCardType(). SparseArray keeps its keys sorted, so iteration runs in
     * ascending card-type order rather than registration order.
     */
    private SparseArray<CardTemplate> cardTemplates = new SparseArray<>();

    /**
     * Lazily creates the shared manager on the first call, which also registers every default
     * template; later calls return that same object.
     */
    public static CardManager getInstance() {
        if (mInstance == null) {
            mInstance = new CardManager();
        }
        return mInstance;
    }

    private static CardManager mInstance = null;

    /**
     * Package-private, so code outside this package reaches the manager only through getInstance.
     */
    CardManager() {
        //注册默认卡片模板
        registerDefaultTemplate();
    }

    /**
     * 注册卡片模板
     *
     * @param cardTemplate 对应的卡片模板
     */
    public void registerCardTemplate(CardTemplate cardTemplate) {
        // put overwrites any template already stored under the same type, so registering a custom
        // template for an existing type replaces the default one.
        cardTemplates.put(cardTemplate.getCardType(), cardTemplate);
    }

    /**
     * 根据卡片类型获取卡片模版
     *
     * @param cardType 卡片类型
     * @return cardTemplate 对应的卡片模板
     */
    public CardTemplate getCardTemplate(int cardType) {
        // Returns null when no template is registered for cardType, as SparseArray.get does for a
        // missing key.
        return cardTemplates.get(cardType);
    }

    public List<CardTemplate> getCardTemplates() {
        // Builds a new list on each call, so changing the list does not touch the registry;
        // entries come out in ascending card-type order.
        List<CardTemplate> list = new ArrayList<>();
        for (int i = 0; i < cardTemplates.size(); i++) {
            list.add(cardTemplates.valueAt(i));
        }
        return list;
    }

    /**
     * 注册默认模板
     *
     * @see CardType
     */
    protected void registerDefaultTemplate() {
        // Order here matters only if two templates report the same card type, because the later
        // call then wins.
        registerCardTemplate(new DefaultCardTemplate());
        registerCardTemplate(new BannerCardTemplate());
        registerCardTemplate(new GridHRectImg2CardTemplate());
        registerCardTemplate(new GridSquareImg3CardTemplate());
        registerCardTemplate(new GridVRectImg3CardTemplate());
        registerCardTemplate(new IconGrid4CardTemplate());
        registerCardTemplate(new IconGrid5CardTemplate());
        registerCardTemplate(new ItemArticleHRectImgCardTemplate());
        registerCardTemplate(new ItemArticleSquareImgCardTemplate());
        registerCardTemplate(new ItemArticleTextCardTemplate());
        registerCardTemplate(new ItemHRectImgCardTemplate());
        registerCardTemplate(new ItemSquareImgCardTemplate());
        registerCardTemplate(new ItemTextCardTemplate());

        registerCardTemplate(new BannerRoundCardTemplate());
        registerCardTemplate(new IconHorizontalScrolledTemplate());
        registerCardTemplate(new ImageHorizontalScrolledTemplate());
        registerCardTemplate(new ImageWithTitleCardTemplate());
        registerCardTemplate(new ImageIncludeTitleCardTemplate());
        registerCardTemplate(new GridSquareImg2CardTemplate());

        registerCardTemplate(new ListArticleHRectImgCardTemplate());
        registerCardTemplate(new ListArticleSquareImgCardTemplate());
        registerCardTemplate(new ListArticleTextCardTemplate());

        registerCardTemplate(new StaggeredItemAlbumCardTemplate());
        registerCardTemplate(new StaggeredItemSpan2CardTemplate());
    }
}
