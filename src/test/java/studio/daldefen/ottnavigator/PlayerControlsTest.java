package studio.daldefen.ottnavigator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static studio.daldefen.ottnavigator.PlayerActivityTest.idle;

import android.view.KeyEvent;
import android.view.View;
import java.util.ArrayList;
import java.util.List;
import app.actions.WorkerPool;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import settings.AppSettings;
import testing.Views;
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

    /** Opens the playing session's stream on the engine (the tune itself is held by the gate). */
    static void openStream(PlayerActivity player) {
        player.getPlayer().openSource(player.getPlaybackSession().formatPosition(0L));
    }

    long requests(String path) {
        return served.requested.stream().filter(path::equals).count();
    }

    @Test
    public void aFailingStreamCountsOneFailureAndItsRetryStopsAtTheGate() {
        PlayerActivity player = play("Two News");
        openStream(player);
        for (int i = 0; i < 300 && player.pendingMode == 0; i++) idle(50);
        assertEquals(1, player.pendingMode);
        assertEquals(1, WorkerPool.channelIndex.failureTracker.failures.get(player.getPlaybackSession().channel.name).count);
        long asked = requests("/live/two.m3u8");
        idle(4000);
        // the retry (after RETRY_DELAY x 1..3) asked for the channel again; the gate dropped it
        assertEquals(1, player.pendingMode);
        assertEquals(asked, requests("/live/two.m3u8"));
    }

    static List<String> latestDialogTexts() {
        List<String> shown = new ArrayList<>();
        Views.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView(), shown);
        return shown;
    }

    @Test
    public void withoutAutomaticRetriesTheErrorMenuOffersRetryStreamCodecAspectAndQuality() {
        AppSettings.PrefsGroup.putString(AppSettings.Companion, AppSettings.MAX_RETRIES, "-1");
        PlayerActivity player = play("Two News");
        openStream(player);
        String error = player.getString(R.string.error_occurred);
        for (int i = 0; i < 300 && (ShadowDialog.getLatestDialog() == null || !latestDialogTexts().contains(error)); i++) idle(50);
        List<String> shown = latestDialogTexts();
        assertTrue(shown.toString(), shown.containsAll(List.of("Two News", "404 " + player.getString(R.string.error_stream_not_reachable_no_resource),
                player.getString(R.string.action_switch_stream), player.getString(R.string.settings_player_resize_mode), player.getString(R.string.media_tracks_video),
                player.getString(R.string.play_switch_codec) + " (" + player.getString(R.string.play_switch_codec_details) + ")")));
        // one source only: no "other source" row
        assertFalse(shown.contains(player.getString(R.string.select_another_media_source)));
        assertEquals(0, player.pendingMode);
        long asked = requests("/live/two.m3u8");
        PlayerActivityTest.clickInLatestDialog(player.getString(R.string.retry));
        idle(1000);
        assertEquals(asked, requests("/live/two.m3u8"));
        PlayerActivityTest.clickInLatestDialog(player.getString(R.string.play_switch_codec) + " (" + player.getString(R.string.play_switch_codec_details) + ")");
        assertTrue(latestDialogTexts().contains(player.getString(R.string.codec_system)));
    }

    @Test
    public void withNoRetriesAFailingChannelAloneInItsGroupClosesThePlayer() {
        AppSettings.PrefsGroup.putString(AppSettings.Companion, AppSettings.MAX_RETRIES, "0");
        PlayerActivity player = play("Three Kids");
        openStream(player);
        for (int i = 0; i < 300 && !player.isFinishing(); i++) idle(50);
        assertTrue(player.isFinishing());
    }
}
