/*
 * Keeps articles and albums as JSON rows of CacheDataEntity through LitePal. Rows are grouped by a
 * cache name such as "favorite_article_video" and found by a key that is that name followed by the
 * item id. The favorite, download and history helpers each build the name from a cache type and
 * the item, derive the key, and then check, save or delete by that key. parseData turns a stored
 * JSON string back into an ArticleBean or an AlbumBean.
 */
package com.ralletro.flowapp.model.entity;

import android.support.annotation.NonNull;

import com.alibaba.fastjson.JSON;
import com.ralletro.flowapp.model.bean.AlbumBean;
import com.ralletro.flowapp.model.bean.ArticleBean;

import org.litepal.crud.DataSupport;
import org.litepal.crud.async.FindMultiExecutor;

public class ArticleCacheSupport {

    public static String CACHE_TYPE_HISTORY = "history";
    public static String CACHE_TYPE_FAVORITE = "favorite";
    public static String CACHE_TYPE_DOWNLOAD = "download";

    public static String DATA_TYPE_ARTICLE = "article";
    public static String DATA_TYPE_ALBUM = "album";

    /**
     * Writes a row only when no row has this key yet, so repeated saves do not duplicate an item.
     * It returns true when the item was already there, otherwise the result of the LitePal save.
     */
    public static boolean save(String cacheName, Object data){
        String key = computeKey(cacheName, data);
        if (!isExist(key)) {
            return new CacheDataEntity(key, cacheName, JSON.toJSONString(data)).save();
        }
        return true;
    }

    /**
     * 异步查询
     */
    public static FindMultiExecutor findAsync(String cacheName){
        // Matches the whole cache name, so one call lists every row of one type and kind, for
        // example all favorite videos.
        return DataSupport.where("cacheName = ? ",cacheName).findAsync(CacheDataEntity.class);
    }

    public static CacheDataEntity find(String key){
        return DataSupport.where("key = ? ",key).findFirst(CacheDataEntity.class);
    }

    public static boolean isExist(String key) {
        return DataSupport.isExist(CacheDataEntity.class, "key=?", key);
    }

    public static void delete(String key) {
        DataSupport.deleteAll(CacheDataEntity.class, "key = ? ", key);
    }


    /**
     * With cacheName "favorite_article_video" and articleId "42", the key is
     * "favorite_article_video42". Any object that is neither bean gives null.
     */
    public static String computeKey(String cacheName, Object data) {
        String key = null;
        if (data instanceof ArticleBean) {
            key = cacheName + ((ArticleBean)data).articleId;
        } else if (data instanceof AlbumBean) {
            key = cacheName + ((AlbumBean)data).albumId;
        }
        return key;
    }


    public static String computeKeyByCacheType(String cacheType, Object data) {
        String cacheName = computeCacheName(cacheType, data);
        return computeKey(cacheName, data);
    }

    /**
     * An ArticleBean with articleType "audio" under "history" gives "history_article_audio". Other
     * objects give "" rather than null. A null articleType or album type becomes the text "null"
     * through string concatenation.
     */
    public static String computeCacheName(String cacheType, Object data) {
        String cacheName = "";
        if (data instanceof ArticleBean) {
            cacheName = cacheType + "_article_" + ((ArticleBean)data).articleType;
        } else if (data instanceof AlbumBean) {
            cacheName = cacheType + "_album_" + ((AlbumBean)data).type;
        }

        return cacheName;
    }

    /**
     * Builds the same three-part name from plain strings, for callers that have no item to derive
     * it from.
     */
    public static String computeCacheName(String cacheType, String dataType, String contentType) {
        return cacheType + "_" + dataType + "_" + contentType;
    }

    public static boolean existFavorite(@NonNull Object data) {
        return isExist(computeKeyByCacheType(CACHE_TYPE_FAVORITE, data));
    }

    /**
     * Toggles the favorite. existFavorite rebuilds the same key from the same data, so an existing
     * row is deleted and a missing one is saved.
     */
    public static void switchFavorite(@NonNull Object data) {
        String cacheName = computeCacheName(CACHE_TYPE_FAVORITE, data);
        if (cacheName != null) {
            String key = computeKey(cacheName, data);
            if (existFavorite(data)) {
                delete(key);
            } else {
                save(cacheName, data);
            }
        }
    }

    public static boolean existDownload(@NonNull Object data) {
        return isExist(computeKeyByCacheType(CACHE_TYPE_DOWNLOAD, data));
    }

    /**
     * Calling this again for an item already stored is harmless, because save skips existing keys.
     */
    public static void saveDownload(@NonNull Object data) {
        String cacheName = computeCacheName(CACHE_TYPE_DOWNLOAD, data);
        save(cacheName, data);
    }

    public static void deleteDownload(@NonNull Object data) {
        String cacheName = computeCacheName(CACHE_TYPE_DOWNLOAD, data);
        String key = computeKey(cacheName, data);
        delete(key);
    }

    public static boolean existHistory(@NonNull Object data) {
        return isExist(computeKeyByCacheType(CACHE_TYPE_HISTORY, data));
    }

    public static void saveHistory(@NonNull Object data) {
        String cacheName = computeCacheName(CACHE_TYPE_HISTORY, data);
        save(cacheName, data);
    }

    public static void deleteHistory(@NonNull Object data) {
        String cacheName = computeCacheName(CACHE_TYPE_HISTORY, data);
        String key = computeKey(cacheName, data);
        delete(key);
    }

    /**
     * Tries ArticleBean first. The album parser runs when that yields null, e.g. after a parse
     * exception, or no id, as for album JSON.
     */
    public static Object parseData(String jsonData) {
        Object data = parseArticleBean(jsonData);
        if (data == null || ((ArticleBean) data).articleId == null) {
            data = parseAlbumBean(jsonData);
        }
        return data;
    }

    public static ArticleBean parseArticleBean(String jsonData) {
        ArticleBean articleBean = null;
        try {
            articleBean = JSON.parseObject(jsonData, ArticleBean.class);
        } catch (Exception e) {
            // A parse failure is printed and the method returns null, which parseData treats as
            // "not an article".
            e.printStackTrace();
        }


        return articleBean;
    }

    public static AlbumBean parseAlbumBean(String jsonData) {
        AlbumBean albumBean = null;
        try {
            albumBean = JSON.parseObject(jsonData, AlbumBean.class);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return albumBean;
    }
}
