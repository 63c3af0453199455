/*
 * Base view for an article card that may carry audio or video. The constructor inflates the
 * subclass's layout into this view and looks up its child views by id; setArticleBean then binds
 * an ArticleBean to them. Binding runs in a fixed order: poster, title and audio duration tag,
 * then the favorite click handler, then the favorite state read from ArticleCacheSupport, and last
 * the download button, which is shown only when the article has a media URL. Toggling a favorite
 * writes through ArticleCacheSupport and then re-reads it, so the button mirrors the stored state.
 */
package com.ralletro.flowapp.ui.card.view;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.ralletro.flowapp.R;
import com.ralletro.flowapp.model.bean.ArticleBean;
import com.ralletro.flowapp.model.entity.ArticleCacheSupport;
import com.ralletro.flowapp.utils.GlideUtils;
import com.ralletro.flowapp.utils.ListUtils;
import com.ralletro.flowapp.utils.TimeUtils;
import com.ralletro.flowapp.widget.view.DownloadView;
import com.ralletro.flowapp.widget.view.RatioImageView;

/**
 * 可音视频的基础卡片抽象类
 * <br/>
 * 一般扩展为其他卡片使用
 */
public abstract class ArticleAbstractCardView extends CardView {

    /**
     * A child view is null when the subclass layout lacks it. mImg, mTag and mOrderNo are
     * null-checked, and so is mBtnFavorite in initListener; every other use touches the views
     * directly.
     */
    protected RatioImageView mImg;
    protected TextView mTitle;
    protected TextView mTag;
    protected ImageView mBtnFavorite;
    protected ImageView mBtnRemove;
    protected TextView mOrderNo;

    /**
     * Set by setArticleBean. Most binding methods dereference it, so they must run only after a
     * bean is bound.
     */
    protected ArticleBean mArticleBean;
    protected DownloadView mBtnDownload;
    protected ProgressBar mPlaying;

    public ArticleAbstractCardView(@NonNull Context context) {
        this(context, null);
    }

    public ArticleAbstractCardView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ArticleAbstractCardView(@NonNull Context context, @Nullable AttributeSet attrs,
                                   int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // getLayoutResId runs during construction, before any subclass field initializers, so an
        // implementation must return a value that does not depend on instance fields.
        LayoutInflater.from(context).inflate(getLayoutResId(), this, true);

        mImg = findViewById(R.id.iv_img);
        mTitle = findViewById(R.id.tv_title);
        mTag = findViewById(R.id.tv_tag);
        mBtnDownload = findViewById(R.id.btn_download);
        mBtnFavorite = findViewById(R.id.btn_favorite);
        mBtnRemove = findViewById(R.id.btn_remove);
        mPlaying = findViewById(R.id.pb_playing);
        mOrderNo = findViewById(R.id.tv_order_no);

        // Every subclass layout must contain btn_remove, because this call dereferences it; the
        // remove button starts hidden.
        enableRemove(false);
    }

    /**
     * 设置文章内容
     *
     * @param articleBean 文章
     */
    public void setArticleBean(ArticleBean articleBean) {
        // articleBean must be non-null, because convert and getDownloadUrl read its fields
        // directly.
        this.mArticleBean = articleBean;
        convert();
        initListener();
        checkFavorite();
        String fileUrl = getDownloadUrl();
        // For example, a video article with one video passes its videoSrc to the download button
        // and shows the button. An article without media gets null, and the button is hidden.
        if (!TextUtils.isEmpty(fileUrl)) {
            mBtnDownload.setDownloadData(fileUrl, mArticleBean);
            enableDownload(true);
        } else {
            enableDownload(false);
        }
    }

    /**
     * 文章序号
     */
    public void setOrder(String order) {
        if (mOrderNo != null) {
            // A null or empty order hides the number instead of showing blank text.
            if (TextUtils.isEmpty(order)) {
                mOrderNo.setVisibility(GONE);
            } else {
                mOrderNo.setText(order);
                mOrderNo.setVisibility(VISIBLE);
            }
        }
    }

    /**
     * 获取已经绑定的文章
     *
     * @return 文章
     */
    public ArticleBean getArticleBean() {
        return mArticleBean;
    }

    /**
     * 设置选中态
     *
     * @param selected 状态
     */
    @Override
    public void setSelected(boolean selected) {
        // Selection only toggles the pb_playing indicator, which every layout must contain.
        if (selected) {
            mPlaying.setVisibility(VISIBLE);
        } else {
            mPlaying.setVisibility(GONE);
        }
    }

    protected void initListener() {
        if (mBtnFavorite != null) {
            mBtnFavorite.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    switchFavorite();
                }
            });
        }
    }

    protected abstract int getLayoutResId();

    protected String getDownloadUrl() {
        // Returns the first video source for video articles, or the first audio source for audio
        // articles, in each case only when that list is non-empty. Every other case, including an
        // empty list, yields null.
        return "video".equals(mArticleBean.articleType)
                && ListUtils.notEmpty(mArticleBean.videos) ?
                mArticleBean.videos.get(0).videoSrc :
                "audio".equals(mArticleBean.articleType)
                        && ListUtils.notEmpty(mArticleBean.audios) ?
                        mArticleBean.audios.get(0).audioSrc : null;
    }

    protected String getArticleType() {
        return mArticleBean.articleType;
    }

    protected void convert() {
        if (mImg != null && !TextUtils.isEmpty(mArticleBean.posterUrl)) {
            GlideUtils.load(getContext(), mArticleBean.posterUrl, mImg);
        }
        // mTitle must exist in the layout; a null title just clears the text.
        mTitle.setText(mArticleBean.title);
        // Only audio articles with at least one track get a tag; others clear it. It shows the
        // first track's duration, formatted by TimeUtils.secToTime.
        if ("audio".equals(mArticleBean.articleType)
                && ListUtils.notEmpty(mArticleBean.audios)) {
            String time = TimeUtils.secToTime(mArticleBean.audios.get(0).duration.intValue());
            if (mTag != null) {
                mTag.setText(time);
            }
        } else if (mTag != null) {
            mTag.setText(null);
        }
    }

    public void enableDownload(boolean enable) {
        mBtnDownload.setVisibility(enable ? VISIBLE : GONE);
    }

    public void enableRemove(boolean enable) {
        mBtnRemove.setVisibility(enable ? VISIBLE : GONE);
    }

    public void enableFavorite(boolean enable) {
        mBtnFavorite.setVisibility(enable ? VISIBLE : GONE);
    }

    protected void checkFavorite() {
        // With no bound bean the button shows unselected. Otherwise its selected state reflects
        // whether ArticleCacheSupport holds the article as a favorite.
        if (mArticleBean == null) {
            mBtnFavorite.setSelected(false);
        } else {
            mBtnFavorite.setSelected(ArticleCacheSupport.existFavorite(mArticleBean));
        }
    }

    protected void switchFavorite() {
        // After toggling, the cache is re-read rather than the button being flipped locally, so
        // the view matches what ArticleCacheSupport stored.
        ArticleCacheSupport.switchFavorite(mArticleBean);
        checkFavorite();
    }
}
