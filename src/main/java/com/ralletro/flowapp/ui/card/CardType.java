/*
 * Declares the integer card-type codes that templates register under and that incoming numeric
 * types are matched against. getCardType scans every public field of this class by reflection, so
 * each constant added here automatically becomes a recognized type, and any unmatched value falls
 * back to DEFAULT.
 */
package com.ralletro.flowapp.ui.card;

import java.lang.reflect.Field;

/**
 * 卡片类型定义
 */
public final class CardType {

    /**
     * 默认模板
     *
     * @see com.ralletro.flowapp.ui.card.template.DefaultCardTemplate
     */
    public static final int DEFAULT = -1;

    public static final int FOCUS_BANNER = 1;

    /**
     * Every constant value must stay distinct from all the others, since getCardType returns the
     * first field whose value matches and getFields does not guarantee an order.
     */
    public static final int LIST_HRECT_IMG = 100000;

    public static final int LIST_SQUARE_IMG = 100001;

    public static final int LIST_TEXT = 100002;

    /**
     * 图标卡片
     *
     * @see com.ralletro.flowapp.ui.card.template.IconGrid4CardTemplate
     */
    public static final int GRID_ICON_4 = 2;

    /**
     * 图标卡片
     *
     * @see com.ralletro.flowapp.ui.card.template.IconGrid5CardTemplate
     */
    public static final int GRID_ICON_5 = 6;

    /**
     * 带标题文字的2个盒子
     *
     * @see com.ralletro.flowapp.ui.card.template.GridHRectImg2CardTemplate
     */
    public static final int GRID_HRECT_IMG_2 = 16;

    /**
     * 带标题文字的3个盒子
     *
     * @see com.ralletro.flowapp.ui.card.template.GridVRectImg3CardTemplate
     */
    public static final int GRID_VRECT_IMG_3 = 17;

    /**
     * 带标题文字的3个盒子
     *
     * @see com.ralletro.flowapp.ui.card.template.GridSquareImg3CardTemplate
     */
    public static final int GRID_SQUARE_IMG_3 = 18;


    /**
     * 横向的矩形图片标题型卡片
     *
     * @see com.ralletro.flowapp.ui.card.template.ItemHRectImgCardTemplate
     */
    public static final int ITEM_HRECT_IMG = 19;

    /**
     * 方形图片标题型卡片
     *
     * @see com.ralletro.flowapp.ui.card.template.ItemSquareImgCardTemplate
     */
    public static final int ITEM_SQUARE_IMG = 20;

    /**
     * 纯文本标题型卡片
     *
     * @see com.ralletro.flowapp.ui.card.template.ItemTextCardTemplate
     */
    public static final int ITEM_TEXT = 21;

    /**
     * 带可播放内容的横向图片标题型卡片
     *
     * @see com.ralletro.flowapp.ui.card.template.ItemArticleHRectImgCardTemplate
     */
    public static final int ITEM_ARTICLE_HRECT_IMG = 22;

    /**
     * 带可播放内容的方形图片标题型卡片
     *
     * @see com.ralletro.flowapp.ui.card.template.ItemArticleSquareImgCardTemplate
     */
    public static final int ITEM_ARTICLE_SQUARE_IMG = 23;

    /**
     * 带可播放内容的纯文本标题型卡片
     *
     * @see com.ralletro.flowapp.ui.card.template.ItemArticleTextCardTemplate
     */
    public static final int ITEM_ARTICLE_TEXT = 24;

    /**
     * 全圆角的焦点图
     */
    public static final int FOCUS_BANNER_ROUND = 28;

    /**
     * 横向滚动的Icon型卡片
     */
    public static final int ICON_HORIZONTAL_SCROLLED = 29;

    /**
     * 多图型横向滚动卡片
     */
    public static final int IMAGE_HORIZONTAL_SCROLLED = 30;

    /**
     * 标题图片卡片
     */
    public static final int IMAGE_WITH_TITLE = 31;

    /**
     * 矩形型标题卡片
     */
    public static final int IMAGE_INCLUDE_TITLE = 32;

    /**
     * 两张方形图片卡片
     */
    public static final int GRID_SQUARE_IMG_2 = 33;

    /**
     * Item相册卡片
     */
    public static final int STAGGERED_ITEM_ALBUM = 34;

    public static final int STAGGERED_ITEM_SPAN2 = 35;

    /**
     * 反射获取的实际类型
     *
     * @param type 类型
     * @return 结果，找不到则返回默认类型
     * @see CardType#DEFAULT
     */
    public static int getCardType(Long type) {
        // The whole scan sits in one try block. A null type (unboxing throws) or a public field
        // that getInt cannot read as an int aborts the search and returns DEFAULT, so every public
        // field here must stay an int constant.
        try {
            Class clazz = CardType.class;
            Field fields[] = clazz.getFields();
            for (Field field : fields) {
                // The object argument is ignored for static fields; getInt just reads the
                // constant's value.
                int cardType = field.getInt(clazz);
                // type is unboxed to long and cardType is widened, so values outside int range
                // never match. For example, 100001L returns LIST_SQUARE_IMG (100001), while 7L
                // matches nothing and falls through to DEFAULT (-1).
                if (type == cardType) {
                    return cardType;
                }
            }
        } catch (Exception e) {
            //Ignore
        }
        return DEFAULT;
    }
}
