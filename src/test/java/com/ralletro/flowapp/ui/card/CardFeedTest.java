/*
 * Checks MainActivity's card feed under Robolectric on a fixed 360x1100 dp screen. It covers the
 * feed's own content, how card type numbers resolve to templates, and how every template renders a
 * single card passed through CardAdapter. Article cards are then tested for binding, favorite
 * toggling, order and playing marks, and downloads. A download first needs storage permission and
 * then reports DownloadManager progress as the main looper advances. Visible text is gathered from
 * the view tree and views are found by id, so the assertions follow what a user would see.
 */
package com.ralletro.flowapp.ui.card;

import android.Manifest;
import android.app.DownloadManager;
import android.content.*;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.*;
import android.widget.TextView;

import com.bumptech.glide.request.Request;
import com.google.gson.Gson;
import com.ralletro.flowapp.R;
import com.ralletro.flowapp.model.bean.*;
import com.ralletro.flowapp.ui.activity.*;
import com.ralletro.flowapp.ui.adapter.CardAdapter;
import com.ralletro.flowapp.ui.card.template.*;
import com.ralletro.flowapp.ui.card.view.ArticleAbstractCardView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.*;

import java.time.Duration;
import java.util.*;

import static com.ralletro.flowapp.model.entity.ArticleCacheSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1100dp")
public class CardFeedTest {

    /**
     * Each test gets a fresh activity. rv_cards is reused by show, which installs a new adapter
     * every time.
     */
    private final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    private final RecyclerView cards = activity.findViewById(R.id.rv_cards);

    /** Shows one card through CardAdapter, as the feed does. */
    private View show(String cardJson) {
        // Replacing the adapter drops any earlier card, so after layout child 0 is the new one.
        cards.setAdapter(new CardAdapter(Collections.singletonList(new Gson().fromJson(cardJson, CardBean.class))));
        // Idling runs the layout pass that creates and binds the card; without it the RecyclerView
        // would still have no children.
        shadowOf(Looper.getMainLooper()).idle();
        return cards.getChildAt(0);
    }

    private ArticleAbstractCardView showArticle(String type, String media) {
        // A type 22 card holds an article list, and the article view is the first child of its
        // inner rv_card_list. media is spliced raw into the JSON, so it must be valid JSON
        // members.
        View card = show("{\"type\":22,\"articles\":[{\"article_id\":\"7\",\"title\":\"文章\",\"article_type\":\""
                + type + "\"," + media + "}]}");
        return (ArticleAbstractCardView) ((RecyclerView) card.findViewById(R.id.rv_card_list)).getChildAt(0);
    }

    private static List<String> texts(View view, List<String> out) {
        // Unlike AppStart's walker, this keeps empty texts, so the list may contain "".
        if (view instanceof TextView && view.isShown()) {
            out.add(((TextView) view).getText().toString());
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            texts(((ViewGroup) view).getChildAt(i), out);
        }
        return out;
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    private static int visibility(View view, int id) {
        return view.findViewById(id).getVisibility();
    }

    @Test
    public void feedShowsCardsAndMoreOpensTargetInDetail() {
        // Idle first so the feed's initial content is laid out before its texts are collected.
        shadowOf(Looper.getMainLooper()).idle();
        List<String> shown = texts(cards, new ArrayList<String>());
        // The whole text list is the failure message, to show what was on screen.
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList("频道", "精选视频", "睡前故事", "三只小猪")));
        // The second card's tv_link opens the topic url in DetailArticleActivity.
        cards.getChildAt(1).findViewById(R.id.tv_link).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(DetailArticleActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("https://www.example.com/topic?id=16", next.getStringExtra("url"));
    }

    @Test
    public void typesResolveAndLaterRegistrationWins() {
        // Known ids resolve to their CardType, while unknown ids and null fall back to DEFAULT.
        assertEquals(CardType.LIST_TEXT, CardType.getCardType(100002L));
        assertEquals(CardType.DEFAULT, CardType.getCardType(99L));
        assertEquals(CardType.DEFAULT, CardType.getCardType(null));
        // A new manager registers 24 templates, listed by strictly increasing card type, so no
        // type appears twice.
        CardManager manager = new CardManager();
        List<CardTemplate> templates = manager.getCardTemplates();
        assertEquals(24, templates.size());
        for (int i = 1; i < templates.size(); i++) {
            assertTrue(templates.get(i - 1).getCardType() < templates.get(i).getCardType());
        }
        // This IconGrid5 template claims GRID_ICON_4. Registering it replaces the existing entry
        // for that type, so the count stays 24.
        CardTemplate replacement = new IconGrid5CardTemplate() {
            @Override
            public int getCardType() {
                return CardType.GRID_ICON_4;
            }
        };
        manager.registerCardTemplate(replacement);
        assertSame(replacement, manager.getCardTemplate(CardType.GRID_ICON_4));
        assertEquals(24, manager.getCardTemplates().size());
    }

    @Test
    public void everyRegisteredTypeShowsItsContent() {
        for (CardTemplate template : CardManager.getInstance().getCardTemplates()) {
            int type = template.getCardType();
            // DEFAULT cards get no content. Grid templates take items with a thumbnail, and the
            // rest take articles with poster_url. Both use the title 子项, so one text check fits
            // all.
            String content = type == CardType.DEFAULT ? "" : template instanceof AbstractGridCardTemplate
                    ? ",\"items\":[{\"title\":\"子项\",\"thumbnail\":\"http://localhost/a.png\"}]"
                    : ",\"articles\":[{\"article_id\":\"1\",\"title\":\"子项\",\"poster_url\":\"http://localhost/a.png\"}]";
            View card = show("{\"type\":" + type + ",\"title\":\"卡片\"" + content + "}");
            List<String> shown = texts(card, new ArrayList<String>());
            // The type number leads the message, to tell which template failed.
            assertTrue(type + ": " + shown, shown.contains("卡片") && (type == CardType.DEFAULT || shown.contains("子项")));
            View image = card.findViewById(R.id.iv_img);
            // A card that has iv_img must have started a Glide load on it, because Glide keeps its
            // Request in the view's tag.
            assertTrue(type + ": image", image == null || image.getTag() instanceof Request);
            // Every template's layout must contain tv_link, and it stays GONE when the JSON gives
            // no link.
            assertEquals(View.GONE, visibility(card, R.id.tv_link));
        }
    }

    @Test
    public void articleCardBindsAndTogglesFavorite() {
        ArticleAbstractCardView card = showArticle("video", "\"videos\":[{\"video_src\":\"https://media.example.com/v/1.mp4\"}]");
        ArticleBean video = card.getArticleBean();
        assertEquals("文章", text(card, R.id.tv_title));
        // Video articles show the download button.
        assertEquals(View.VISIBLE, visibility(card, R.id.btn_download));
        View favorite = card.findViewById(R.id.btn_favorite);
        // Each tap toggles both the selected state and the favorite row, which is read back
        // through ArticleCacheSupport.
        favorite.performClick();
        assertTrue(favorite.isSelected() && existFavorite(card.getArticleBean()));
        favorite.performClick();
        assertFalse(favorite.isSelected() || existFavorite(card.getArticleBean()));
        // setOrder puts the given text in tv_order_no.
        card.setOrder("3");
        assertEquals("3", text(card, R.id.tv_order_no));
        card.setOrder(null);
        card.setSelected(true);
        // After the order is cleared and the card selected, the number is gone and the playing
        // indicator shows.
        assertEquals(View.GONE, visibility(card, R.id.tv_order_no));
        assertEquals(View.VISIBLE, visibility(card, R.id.pb_playing));

        card = showArticle("audio", "\"audios\":[{\"audio_src\":\"https://media.example.com/a/1.mp3\",\"duration\":185}]");
        // A duration of 185 s gives 3 min 5 s, the same as TimeUtils.secToTime(185).
        assertEquals("03:05", text(card, R.id.tv_tag));
        card = showArticle("text", "\"summary\":\"\"");
        // Text articles hide the download button, and rebinding the same view to the video article
        // shows it again, so binding sets the button both ways.
        assertEquals(View.GONE, visibility(card, R.id.btn_download));
        card.setArticleBean(video);
        assertEquals(View.VISIBLE, visibility(card, R.id.btn_download));
    }

    @Test
    public void downloadNeedsPermissionThenShowsProgressAndResult() {
        ArticleAbstractCardView first = showArticle("video", "\"videos\":[{\"video_src\":\"https://media.example.com/v/0.mp4\"}]");
        // Without the permission, the tap requests WRITE_EXTERNAL_STORAGE and the toast says
        // downloading is impossible.
        first.findViewById(R.id.iv_down).performClick();
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
        assertEquals("没有存储权限，无法下载", ShadowToast.getTextOfLatestToast());

        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The shadow records each enqueued request, and the newest is the one the tap just made.
        ShadowDownloadManager manager = shadowOf((DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE));
        // One pass ends in failure and one in success. The status is part of the url, so each pass
        // has its own download.
        for (int status : new int[]{DownloadManager.STATUS_FAILED, DownloadManager.STATUS_SUCCESSFUL}) {
            String url = "https://media.example.com/v/" + status + ".mp4";
            ArticleAbstractCardView card = showArticle("video", "\"videos\":[{\"video_src\":\"" + url + "\"}]");
            card.findViewById(R.id.iv_down).performClick();
            ShadowDownloadManager.ShadowRequest request = shadowOf(manager.getRequest(manager.getRequestCount() - 1));
            assertEquals(url, request.getUri().toString());
            // This fakes a running download at 40 of 100 bytes; advancing the looper 500 ms lets
            // the card show 40%.
            request.setStatus(DownloadManager.STATUS_RUNNING);
            request.setTotalSize(100);
            request.setBytesSoFar(40);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            assertEquals("40%", text(card, R.id.tv_state));
            ArticleBean bound = card.getArticleBean();
            // Bound to the first article, the card shows iv_down again, so the progress belongs to
            // the bound article and not to the view.
            card.setArticleBean(first.getArticleBean());
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            assertEquals(View.VISIBLE, visibility(card, R.id.iv_down));
            // The download's own article is rebound before the final status, so the result lands
            // on it.
            card.setArticleBean(bound);
            boolean done = status == DownloadManager.STATUS_SUCCESSFUL;
            request.setStatus(status);
            // Success fills all 100 bytes, while failure stays at 40.
            request.setBytesSoFar(done ? 100 : 40);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            assertEquals(done ? "下载完成" : "下载失败", ShadowToast.getTextOfLatestToast());
            assertEquals(done, existDownload(card.getArticleBean()));
            // Only success records a download row and shows 已下载, while failure keeps the last
            // progress text, 40%.
            assertEquals(done ? "已下载" : "40%", text(card, R.id.tv_state));
        }
    }
}
