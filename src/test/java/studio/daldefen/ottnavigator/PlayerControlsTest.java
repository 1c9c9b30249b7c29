package studio.daldefen.ottnavigator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static studio.daldefen.ottnavigator.PlayerActivityTest.idle;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import app.actions.ArchiveUrls;
import app.actions.WorkerPool;
import app.catalog.Channel;
import app.catalog.Programme;
import app.timeshift.TimeshiftPlayer;
import app.vlc.VlcLoader;
import app.vlcplayer.VlcPlayer;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;
import playback.PlaybackState;
import settings.AppSettings;
import studio.daldefen.ottnavigator.ui.views.ChannelInfoQuickSwitchView;
import studio.daldefen.ottnavigator.ui.views.PlayerHud;
import testing.Views;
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
        // failures within the hour add up (another test of this class may have failed the channel)
        playback.FailureTracker.FailureEntry earlier = WorkerPool.channelIndex.failureTracker.failures.get(player.getPlaybackSession().channel.name);
        int before = earlier != null ? earlier.count : 0;
        openStream(player);
        for (int i = 0; i < 300 && player.pendingMode == 0; i++) idle(50);
        assertEquals(1, player.pendingMode);
        assertEquals(before + 1, WorkerPool.channelIndex.failureTracker.failures.get(player.getPlaybackSession().channel.name).count);
        long asked = requests("/live/two.m3u8");
        idle(4000);
        // the retry (after RETRY_DELAY x 1..3) asked for the channel again, the channel having no
        // other source to switch to; the gate dropped it
        assertTrue(ShadowLog.getLogsForTag("AppConfig").stream().noneMatch(log -> log.throwable instanceof java.util.NoSuchElementException));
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
        // the error panel shows until the next stream is set up (as the tune does past the gate)
        assertEquals(View.VISIBLE, player.getOverlayLayer().stateText.getVisibility());
        PlayerActivity.logStreamSwitch(player, 0, PlayerActivityTest.channel("One News"), null);
        assertNull(player.getOverlayLayer().getHudType());
        assertEquals(View.GONE, player.getOverlayLayer().stateText.getVisibility());
    }

    @Test
    public void withNoRetriesAFailingChannelAloneInItsGroupClosesThePlayer() {
        AppSettings.PrefsGroup.putString(AppSettings.Companion, AppSettings.MAX_RETRIES, "0");
        PlayerActivity player = play("Three Kids");
        openStream(player);
        for (int i = 0; i < 300 && !player.isFinishing(); i++) idle(50);
        assertTrue(player.isFinishing());
    }

    List<String> menuRow(PlayerActivity player, int row) {
        key(player, KeyEvent.KEYCODE_MENU);
        PlayerActivityTest.clickInLatestDialog(player.getString(row));
        idle(300);
        return latestDialogTexts();
    }

    @Test
    public void theLiveMenuRowsOpenTimeshiftTracksSourcesGuideSearchSettingsAndExit() {
        PlayerActivity player = play("One News");
        key(player, KeyEvent.KEYCODE_MENU);
        List<String> rows = latestDialogTexts();
        assertFalse(rows.toString(), rows.contains(player.getString(R.string.player_menu_playback_parameters_speed)) || rows.contains(player.getString(R.string.player_menu_2live)));
        assertTrue(menuRow(player, R.string.player_menu_timeshift).contains(player.getString(R.string.pla_timeshift_from_current)));
        PlayerActivityTest.clickInLatestDialog(player.getString(R.string.pla_timeshift_from_current));
        // the archive tune from the programme on air stops at the gate: the session stays live
        assertEquals(0, player.getPlaybackSession().mode);
        // the tracks row offers the three kinds; each lists its tracks
        menuRow(player, R.string.media_tracks);
        PlayerActivityTest.clickInLatestDialog(player.getString(R.string.media_tracks_audio) + " ›");
        assertEquals(player.getString(R.string.media_tracks_audio), latestDialogTexts().get(0));
        assertTrue(menuRow(player, R.string.select_another_media_source).contains("One News"));
        assertTrue(menuRow(player, R.string.menu_tv_guide).containsAll(List.of("One News", "Two News")));
        assertTrue(menuRow(player, R.string.menu_search).contains(player.getString(R.string.menu_search)));
        assertTrue(menuRow(player, R.string.menu_settings).contains(player.getString(R.string.cfg_section_lists)));
        menuRow(player, R.string.player_menu_pip_title);
        assertTrue(player.isInPictureInPictureMode());
        menuRow(player, R.string.press_back_once_more_to_exit);
        assertTrue(player.isFinishing());
    }

    @Test
    public void theMenuPausesListsTheChannelsGoesBackToTheLastChannelAndPinsASection() {
        PlayerActivity player = play("One News");
        openStream(player);
        key(player, KeyEvent.KEYCODE_MENU);
        // no other airing of the show is known yet: no such row
        assertFalse(latestDialogTexts().contains(player.getString(R.string.future_show_sheet_search_title)));
        // pause: the menu opens again on that row, which now offers to resume
        PlayerActivityTest.clickInLatestDialog(player.getString(R.string.player_menu_set_pause_on_title));
        assertTrue(player.getPlayer().isPaused());
        View pauseRow = Views.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), player.getString(R.string.player_menu_set_pause_off_title));
        while (!pauseRow.isClickable()) pauseRow = (View) pauseRow.getParent();
        assertTrue(pauseRow.isFocused());
        // the channel sheet lists the playing list; a pick, like the last channel, stops at the gate
        PlayerActivityTest.clickInLatestDialog(player.getString(R.string.player_menu_select_channel_title));
        assertTrue(latestDialogTexts().toString(), latestDialogTexts().containsAll(List.of("One News", "Two News")));
        PlayerActivityTest.clickInLatestDialog("Two News");
        player.getPlaybackSession().lastKey = new kotlin.Pair<>(PlayerActivityTest.channel("Two News"), null);
        menuRow(player, R.string.player_menu_last_channel);
        assertEquals("One News", playing(player));
        // a long click pins the guide's section to the top of the menu
        key(player, KeyEvent.KEYCODE_MENU);
        View guide = Views.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), player.getString(R.string.menu_tv_guide));
        while (!guide.isClickable()) guide = (View) guide.getParent();
        guide.performLongClick();
        idle(10);
        List<String> rows = latestDialogTexts();
        assertTrue(rows.toString(), rows.indexOf(player.getString(R.string.menu_tv_guide)) < rows.indexOf(player.getString(R.string.media_tracks)));
    }

    /** Starts the player from the launcher once the launch check has failed. */
    PlayerActivity launch(int mode, Programme show) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        for (int i = 0; i < 200 && !WorkerPool.scheduled; i++) idle(50);
        PlaybackState.PlaybackLauncher.launch(main, mode, PlayerActivityTest.channel("One News"), show, null, 0L, null, false, false, 0, 1008);
        idle(10);
        return Robolectric.buildActivity(PlayerActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
    }

    @Test
    public void theArchiveMenuSetsTheSpeedAndBackToLiveStopsAtTheGate() {
        int now = (int) (System.currentTimeMillis() / 1000);
        PlayerActivity player = launch(1, new Programme("Morning", now - 7200, now - 3600, PlayerActivityTest.channel("One News").name));
        assertTrue(menuRow(player, R.string.player_menu_playback_parameters_speed).contains("1.5"));
        PlayerActivityTest.clickInLatestDialog("1.5");
        assertEquals(1.5, player.getPlaybackSession().speed, 0.0);
        key(player, KeyEvent.KEYCODE_MENU);
        assertFalse(latestDialogTexts().contains(player.getString(R.string.player_menu_timeshift)));
        PlayerActivityTest.clickInLatestDialog(player.getString(R.string.player_menu_2live));
        assertEquals(1, player.getPlaybackSession().mode);
    }

    @Test
    public void inTheArchiveRightAndTheHudSliderSeekWithinTheProgramme() {
        int now = (int) (System.currentTimeMillis() / 1000);
        PlayerActivity player = launch(1, new Programme("Morning", now - 7200, now - 3600, PlayerActivityTest.channel("One News").name));
        PlaybackState state = player.getPlaybackSession();
        // twenty minutes into the programme, Right asks for 30 s later
        state.shiftMs = 1200000L;
        key(player, KeyEvent.KEYCODE_DPAD_RIGHT);
        for (int i = 0; i < 100 && state.shiftMs == 1200000L; i++) idle(50);
        assertEquals(1230000L, state.shiftMs);
        // the slider held: the HUD leaves it; let go at the middle: the programme's 30th minute
        PlayerHud hud = player.getHud();
        hud.progressSlider.getBeginTrackingListener().invoke();
        assertTrue(hud.seekInProgress);
        hud.progressSlider.setPosition(0.5f);
        hud.progressSlider.getEndTrackingListener().invoke();
        for (int i = 0; i < 100 && state.shiftMs == 1230000L; i++) idle(50);
        assertFalse(hud.seekInProgress);
        assertEquals(1800000L, state.shiftMs);
    }

    @Test
    public void anArchiveOlderThan72HoursStopsAtTheFailedLaunchCheckBeforeThePremiumCheck() {
        int now = (int) (System.currentTimeMillis() / 1000);
        PlayerActivity player = launch(1, new Programme("Old", now - 4 * 86400, now - 4 * 86400 + 3600, PlayerActivityTest.channel("One News").name));
        idle(500);
        assertEquals(1, player.getPlaybackSession().mode);
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog == null || !latestDialogTexts().contains(player.getString(R.string.feature_requires_premium)));
        assertFalse(served.requested.toString(), served.requested.contains("/live/one.m3u8"));
    }

    @Test
    public void aChannelClickedInTheLiveListPlaysLive() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle(10);
        Views.click(main.getWindow().getDecorView(), main.getString(R.string.menu_live));
        idle(500);
        View row = Views.find(main.getWindow().getDecorView(), "One News");
        while (!(row.getParent() instanceof ListView)) row = (View) row.getParent();
        ListView list = (ListView) row.getParent();
        list.performItemClick(row, list.getPositionForView(row), list.getItemIdAtPosition(list.getPositionForView(row)));
        idle(10);
        Intent started = shadowOf(main).getNextStartedActivity();
        assertTrue(started.getBooleanExtra("mode", false));
        assertEquals(0, Robolectric.buildActivity(PlayerActivity.class, started).setup().get().getPlaybackSession().mode);
    }

    @Test
    public void theCodecMenuSwitchesToTheTimeshiftPlayerWhileVlcNeverLoads() {
        PlayerActivity player = play("One News");
        menuRow(player, R.string.play_switch_codec);
        PlayerActivityTest.clickInLatestDialog(player.getString(R.string.codec_vlc));
        idle(1000);
        // LibVLC's native library names are hidden strings: the loader stops before the callback
        assertNull(VlcLoader.libVlc);
        assertFalse(player.getPlayer() instanceof VlcPlayer);
        menuRow(player, R.string.play_switch_codec);
        PlayerActivityTest.clickInLatestDialog(player.getString(R.string.codec_exo1));
        idle(1000);
        assertTrue(String.valueOf(player.getPlayer()), player.getPlayer() instanceof TimeshiftPlayer);
    }

    static void touch(View view, long at, int action) {
        touch(view, at, at, action, view.getWidth() / 2f);
    }

    static void touch(View view, long down, long at, int action, float x) {
        MotionEvent event = MotionEvent.obtain(down, at, action, x, view.getHeight() / 2f, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    @Test
    public void keysOkADoubleTapAndASwipeRunTheActionsBoundToThemInSettings() {
        AppSettings.PrefsGroup.putString(AppSettings.Companion, AppSettings.keyMap, KeyEvent.KEYCODE_F6 + "=change_aspect");
        AppSettings.PrefsGroup.putString(AppSettings.Companion, AppSettings.hudSetting, "change_aspect");
        AppSettings.PrefsGroup.putString(AppSettings.Companion, AppSettings.DOUBLE_TAP_CENTER, "player_menu");
        AppSettings.PrefsGroup.putString(AppSettings.Companion, AppSettings.posCenterCenterSettingC, "change_aspect");
        PlayerActivity player = play("One News");
        int before = player.getPlayer().retryCount;
        assertTrue(key(player, KeyEvent.KEYCODE_F6));
        assertEquals(before + 1, player.getPlayer().retryCount);
        // OK as the remote sends it (through the window): the action bound to OK
        long at = SystemClock.uptimeMillis();
        player.dispatchKeyEvent(new KeyEvent(at, at, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_CENTER, 0));
        player.dispatchKeyEvent(new KeyEvent(at, at + 50, KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DPAD_CENTER, 0));
        assertEquals(before + 2, player.getPlayer().retryCount);
        // held down, OK opens the player menu instead, and its release runs nothing
        at = SystemClock.uptimeMillis();
        player.dispatchKeyEvent(new KeyEvent(at, at, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_CENTER, 0));
        player.dispatchKeyEvent(new KeyEvent(at, at + 600, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_CENTER, 1, 0, 0, 0, KeyEvent.FLAG_LONG_PRESS));
        player.dispatchKeyEvent(new KeyEvent(at, at + 700, KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DPAD_CENTER, 0));
        idle(10);
        assertEquals(before + 2, player.getPlayer().retryCount);
        assertTrue(latestDialogTexts().contains(player.getString(R.string.media_tracks)));
        ShadowDialog.getLatestDialog().dismiss();
        View area = player.getOverlayLayer().touchArea;
        long t = SystemClock.uptimeMillis();
        touch(area, t, MotionEvent.ACTION_DOWN);
        touch(area, t + 50, MotionEvent.ACTION_UP);
        touch(area, t + 150, MotionEvent.ACTION_DOWN);
        touch(area, t + 200, MotionEvent.ACTION_UP);
        idle(10);
        assertTrue(latestDialogTexts().contains(player.getString(R.string.media_tracks)));
        // a quick horizontal swipe across the middle of the picture: the action bound to that row
        float third = area.getWidth() / 3f;
        t = SystemClock.uptimeMillis() + 1000;
        touch(area, t, t, MotionEvent.ACTION_DOWN, third + 5);
        for (int i = 1; i <= 4; i++) touch(area, t, t + 10 * i, MotionEvent.ACTION_MOVE, third + 5 + i * (third - 10) / 4);
        touch(area, t, t + 50, MotionEvent.ACTION_UP, 2 * third - 5);
        assertEquals(before + 3, player.getPlayer().retryCount);
    }

    @Test
    public void theSleepTimerWarnsThenClosesThePlayer() {
        AppSettings.PrefsGroup.putString(AppSettings.Companion, AppSettings.defaultKey, "2");
        PlayerActivity player = play("One News");
        // the timer counts whole minutes of the wall clock from the last key
        key(player, KeyEvent.KEYCODE_INFO);
        String warning = player.getString(R.string.player_warn_turn_off);
        // a minute later, one of the two is left: the warning shows and the player plays on
        player.autoStopStartTime -= 61000;
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(ShadowDialog.getLatestDialog() != null && latestDialogTexts().stream().anyMatch(t -> t.startsWith(warning)));
        assertFalse(player.isFinishing());
        // past the two minutes, the player closes
        player.autoStopStartTime -= 120000;
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(player.isFinishing());
    }

    @Test
    public void homeLeavesThePlayerFullScreenWhileTheAppIsNotInItsFullState() {
        AppSettings.PrefsGroup.putString(AppSettings.Companion, AppSettings.pipOnLeave, "true");
        PlayerActivity player = play("One News");
        // PiP on leaving needs App2.shouldThrottle (active component holder or the synced registry14 flag)
        assertFalse(App.AppContextHolder.get().shouldThrottle());
        player.onUserLeaveHint();
        assertFalse(player.isInPictureInPictureMode());
    }

    @Test
    public void withASecondPlaylistTheRetryMovesTheChannelToItsOtherSource() {
        served.addPlaylist(served.base() + "/list.m3u?copy");
        PlayerActivity player = play("Two News");
        Channel playing = player.getPlaybackSession().channel;
        assertEquals(2, ArchiveUrls.sourcesOf(playing).size());
        Channel next = ArchiveUrls.sourcesOf(playing).get(1);
        openStream(player);
        for (int i = 0; i < 100 && !WorkerPool.channelIndex.badChannels.contains(playing); i++) idle(100);
        // the failing channel is marked bad and the set's next source now stands for it; the
        // retry itself stops at the gate
        assertTrue(WorkerPool.channelIndex.badChannels.contains(playing));
        assertSame(next, ArchiveUrls.sourcesOf(playing).get(0));
        assertEquals(0, player.pendingMode);
    }

    @Test
    public void withASecondPlaylistTheErrorMenusOtherSourceRowListsBothSources() {
        AppSettings.PrefsGroup.putString(AppSettings.Companion, AppSettings.MAX_RETRIES, "-1");
        served.addPlaylist(served.base() + "/list.m3u?copy");
        PlayerActivity player = play("Two News");
        openStream(player);
        String row = player.getString(R.string.select_another_media_source);
        for (int i = 0; i < 300 && (ShadowDialog.getLatestDialog() == null || !latestDialogTexts().contains(row)); i++) idle(50);
        PlayerActivityTest.clickInLatestDialog(row);
        assertEquals(2, latestDialogTexts().stream().filter("Two News"::equals).count());
    }
}
