/*
 * Checks that MVideoPlayer passes each JZVideoPlayer state change to its callback, with
 * getCurrentState already updated when the callback runs. It also checks that setContext replaces
 * the context that getContext returns.
 */
package com.ralletro.flowapp.widget.view;

import android.app.Activity;

import com.ralletro.flowapp.ui.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

import java.util.*;

import cn.jzvd.JZVideoPlayer;

import static org.junit.Assert.*;

@RunWith(RobolectricTestRunner.class)
public class MVideoPlayerTest {

    @Test
    public void reportsEachStateChangeAndSwapsContext() {
        Activity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        final MVideoPlayer player = new MVideoPlayer(activity);
        // The url and the normal window mode give the player something to prepare before any state
        // call.
        player.setUp("https://media.example.com/v/1.mp4", JZVideoPlayer.SCREEN_WINDOW_NORMAL, "视频");
        final List<Integer> states = new ArrayList<>();
        player.setCallback(new MVideoPlayer.PlayerCallBack() {
            @Override
            public void onStateChanged(int state) {
                // Asserting inside the callback checks that the state is set before listeners hear
                // of it.
                assertEquals(player.getCurrentState(), state);
                states.add(state);
            }
        });
        player.onStatePreparing();
        player.onStatePrepared();
        player.onStatePlaying();
        player.onError(1, 0);
        // PREPARING appears twice because onStatePrepared reports without moving the state, which
        // stays PREPARING until onStatePlaying.
        assertEquals(Arrays.asList(JZVideoPlayer.CURRENT_STATE_PREPARING, JZVideoPlayer.CURRENT_STATE_PREPARING,
                JZVideoPlayer.CURRENT_STATE_PLAYING, JZVideoPlayer.CURRENT_STATE_ERROR), states);

        // Swapping in the application context must take effect directly, with no wrapping.
        player.setContext(activity.getApplication());
        assertSame(activity.getApplication(), player.getContext());
    }
}
