/*
 * Exercises the static helpers of ArticleCacheSupport under Robolectric. It covers saving cached
 * rows and parsing them back, keeping favorites, history and downloads apart, asynchronous lookup
 * by cache name, and the rules for keys, item types and download urls. Articles are built from
 * JSON with Gson, so each test states its input in the field names the beans map.
 */
package com.ralletro.flowapp.model.entity;

import android.os.Looper;

import com.google.gson.Gson;
import com.ralletro.flowapp.model.bean.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.crud.callback.FindMultiCallback;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import static com.ralletro.flowapp.model.entity.ArticleCacheSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ArticleCacheSupportTest {

    /**
     * Keys such as video_src reach camelCase fields like videoSrc, so ArticleBean must declare
     * those serialized names.
     */
    private static ArticleBean article(String json) {
        return new Gson().fromJson(json, ArticleBean.class);
    }

    /**
     * This video article also carries an audio, so getDownloadUrl has to choose by article_type,
     * and the test expects the video source.
     */
    private final ArticleBean video = article("{\"article_id\":\"42\",\"title\":\"一\",\"article_type\":\"video\","
            + "\"videos\":[{\"video_src\":\"v.mp4\"}],\"audios\":[{\"audio_src\":\"a.mp3\"}]}");
    private final ArticleBean audio = article("{\"article_id\":\"43\",\"article_type\":\"audio\",\"audios\":[{\"audio_src\":\"a.mp3\"}]}");

    @Test
    public void saveKeepsTheFirstRowAndParsesItBack() {
        // Both saves under one cache name report true, yet the row keeps the first title, so a
        // repeated save does not overwrite it.
        assertTrue(save("favorite_article_video", video));
        video.title = "二";
        assertTrue(save("favorite_article_video", video));
        // The row key is the cache name followed directly by article_id: favorite_article_video
        // plus 42.
        CacheDataEntity row = find("favorite_article_video42");
        assertEquals("favorite_article_video", row.cacheName);
        ArticleBean parsed = (ArticleBean) parseData(row.data);
        assertEquals("一", parsed.title);
        assertEquals("v.mp4", parsed.videos.get(0).videoSrc);
        // parseData returns an AlbumBean for album JSON, not only articles.
        assertEquals("9", ((AlbumBean) parseData("{\"albumId\":\"9\"}")).albumId);
        // Text that does not parse gives null instead of throwing.
        assertNull(parseArticleBean("not json"));
    }

    @Test
    public void favoriteHistoryAndDownloadAreKeptApart() {
        // switchFavorite toggles: the first call adds the article and the second removes it.
        switchFavorite(video);
        assertTrue(existFavorite(video) && !existHistory(video));
        switchFavorite(video);
        assertFalse(existFavorite(video));
        saveHistory(video);
        saveDownload(video);
        // Deleting history leaves the same article's download row in place.
        deleteHistory(video);
        assertTrue(!existHistory(video) && existDownload(video));
        deleteDownload(video);
        assertFalse(existDownload(video));
    }

    @Test
    public void findAsyncDeliversOnlyTheRowsOfOneCacheName() throws InterruptedException {
        switchFavorite(video);
        switchFavorite(audio);
        // A one-element array lets the anonymous callback store the rows, and null means nothing
        // has been delivered yet.
        final List<?>[] found = {null};
        findAsync("favorite_article_audio").listen(new FindMultiCallback() {
            @Override
            public <T> void onFinish(List<T> rows) {
                found[0] = rows;
            }
        });
        // This polls up to 100 times, 20 ms apart (about 2 s). The callback arrives through the
        // main looper, which Robolectric runs only when it is idled. On a timeout found[0] stays
        // null and the size check throws.
        for (int i = 0; i < 100 && found[0] == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(1, found[0].size());
        assertEquals("favorite_article_audio43", ((CacheDataEntity) found[0].get(0)).key);
    }

    @Test
    public void keysArticleTypesAndDownloadUrlsFollowTheRules() {
        AlbumBean album = new Gson().fromJson("{\"album_id\":\"9\",\"type\":\"music\"}", AlbumBean.class);
        // The two-argument form takes the group and type from the bean: history, article, audio.
        assertEquals(computeCacheName("history", "article", "audio"), computeCacheName("history", audio));
        assertEquals("favorite_album_music9", computeKeyByCacheType("favorite", album));
        // An unknown group gives an empty cache name but a null key.
        assertEquals("", computeCacheName("favorite", "other"));
        assertNull(computeKey("favorite", "other"));
        // Each case is {style_type, 1 if one thumbnail is present, expected item type}. Style 7
        // gives -1 without a thumbnail and 101 with one, while 10000 keeps 10000 unless a
        // thumbnail turns it into 101.
        int[][] cases = {{1, 0, 101}, {2, 0, 200}, {5, 0, 103}, {10000, 0, 10000}, {10000, 1, 101}, {7, 1, 101}, {7, 0, -1}};
        for (int[] c : cases) {
            assertEquals(c[2], article("{\"style_type\":" + c[0] + (c[1] == 1 ? ",\"thumbnails\":[{}]}" : "}")).getItemType());
        }
        assertEquals("v.mp4", video.getDownloadUrl());
        assertEquals("a.mp3", audio.getDownloadUrl());
        // Switching to text drops the url even though the videos remain.
        video.articleType = "text";
        assertNull(video.getDownloadUrl());
        // A video article with no videos list gives null rather than throwing.
        assertNull(article("{\"article_type\":\"video\"}").getDownloadUrl());
    }
}
