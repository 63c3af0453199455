/*
 * Holds one article (or feed entry) read from JSON, where each @SerializedName gives the
 * snake_case key for its field. It also maps the display style to the item type used by a
 * multi-type list adapter, and picks the first video or audio source as the download address.
 */
package com.ralletro.flowapp.model.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.annotations.SerializedName;
import com.ralletro.flowapp.ads.IAdView;
import com.ralletro.flowapp.utils.ListUtils;

import java.io.Serializable;
import java.util.List;

public class  ArticleBean implements MultiItemEntity,Serializable {

    @SerializedName(value="article_id")
    public String articleId;

    @SerializedName(value="title")
    public String title;
    @SerializedName(value="url")
    public String url;
    @SerializedName(value="content")
    public String content;
    @SerializedName(value="article_type")
    public String articleType;
    @SerializedName(value="source_name")
    public String sourceName;
    @SerializedName(value="source_url")
    public String sourceUrl;
    @SerializedName(value="poster_url")
    public String posterUrl;
    @SerializedName(value="tags")
    public List<String> tags;
    @SerializedName(value = "comment_count")
    public Long commentCount = 0L;
    @SerializedName(value = "view_count")
    public Long viewCount = 0L;

    @SerializedName(value = "thumbnails")
    public List<ThumbnailBean> thumbnails;
    @SerializedName(value = "videos")
    public List<VideoBean> videos;
    @SerializedName(value = "audios")
    public List<AudioBean> audios;
    @SerializedName(value = "state")
    public Long state;


    @SerializedName(value = "style_type")
    public int styleType;



    @SerializedName(value = "page_token")
    public String pageToken;



    @SerializedName(value = "create_time")
    public Long createTime;

    @SerializedName(value = "publish_time")
    public Long publishTime;

    public IAdView adView;

    @SerializedName(value = "summary")
    public String summary;

    /**
     * Checks run in order: 1 gives 101, 2 gives 200, 5 gives 103, then any other style that has
     * thumbnails gives 101, and only after that does 10000 give 10000. Everything else gives -1.
     * So style 10000 with a thumbnail yields 101, and style 3 with no thumbnails yields -1.
     */
    @Override
    public int getItemType() {
        int type = 101;
        if (styleType == 1) {
        } else if (styleType == 2) {
            type = 200;
        } else if(styleType == 5) {
            type = 103;
        } else if (ListUtils.notEmpty(thumbnails)) {
            // articles with thumbnails keep the default type
        } else if(styleType == 10000){
            type = 10000;
        } else {
            type = -1;
        }
        return type;
    }

    /**
     * Gives null unless articleType is exactly "video" or "audio" and the matching list has at
     * least one entry. The constant-first equals also tolerates a null articleType.
     */
    public String getDownloadUrl() {
        String downloadUrl = null;
        if("video".equals(articleType) && ListUtils.notEmpty(videos)) {
            downloadUrl = videos.get(0).videoSrc;
        } else if("audio".equals(articleType) && ListUtils.notEmpty(audios)) {
            downloadUrl = audios.get(0).audioSrc;
        }
        return downloadUrl;
    }
}
