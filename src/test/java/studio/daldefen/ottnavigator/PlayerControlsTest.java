package studio.daldefen.ottnavigator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static studio.daldefen.ottnavigator.PlayerActivityTest.idle;

import android.view.KeyEvent;
import android.view.View;
import app.actions.WorkerPool;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import studio.daldefen.ottnavigator.ui.views.ChannelInfoQuickSwitchView;
import wl.dair.iptv.R;

/** The player's remote keys and menus on the served playlist, behind the failed launch check. */
@RunWith(RobolectricTestRunner.class)
public class PlayerControlsTest {
    final PlayerActivityTest served = new PlayerActivityTest();

    @Before
    public void serve() throws Exception {
        served.serve();
    }

    @After
    public void stop() {
        served.stop();
    }

    PlayerActivity play(String title) {
        PlayerActivity player = served.play(title);
        for (int i = 0; i < 200 && !WorkerPool.scheduled; i++) idle(50);
        assertTrue(WorkerPool.scheduled);
        return player;
    }

    static boolean key(PlayerActivity player, int code) {
        boolean handled = player.onKeyDown(code, new KeyEvent(KeyEvent.ACTION_DOWN, code));
        player.onKeyUp(code, new KeyEvent(KeyEvent.ACTION_UP, code));
        idle(10);
        return handled;
    }

    String playing(PlayerActivity player) {
        return player.getPlaybackSession().channel.getTitle();
    }

    @Test
    public void channelUpShowsTheNextChannelOfTheGroupInTheStripThenTheTuneStopsAtTheGate() {
        PlayerActivity player = play("One News");
        key(player, KeyEvent.KEYCODE_CHANNEL_UP);
        View strip = player.findViewById(R.id.quick_switch_channel);
        ChannelInfoQuickSwitchView.QuickSwitchViews views = (ChannelInfoQuickSwitchView.QuickSwitchViews) player.getQuickSwitchView().lazyTarget.getValue();
        assertEquals(View.VISIBLE, strip.getVisibility());
        assertEquals("Two News", views.name.getText().toString());
        idle(3500);
        assertEquals(View.GONE, strip.getVisibility());
        assertEquals("One News", playing(player));
        assertFalse(served.requested.toString(), served.requested.contains("/live/two.m3u8"));
    }

    @Test
    public void aChannelAloneInItsGroupShowsNoStrip() {
        PlayerActivity player = play("Three Kids");
        key(player, KeyEvent.KEYCODE_CHANNEL_DOWN);
        assertFalse(player.getQuickSwitchView().isPending());
        assertEquals("Three Kids", playing(player));
    }

    @Test
    public void typedDigitsShowAsTheChannelNumberAndOkTunesAtOnceButTheGateHoldsIt() {
        PlayerActivity player = play("One News");
        key(player, KeyEvent.KEYCODE_2);
        assertEquals("2", ShadowToast.getTextOfLatestToast());
        key(player, KeyEvent.KEYCODE_ENTER);
        assertEquals("One News", playing(player));
        key(player, KeyEvent.KEYCODE_1);
        assertEquals("1", ShadowToast.getTextOfLatestToast());
        // with no channel played before this one, the last-channel key is left to the system
        assertFalse(key(player, KeyEvent.KEYCODE_LAST_CHANNEL));
    }
}
