package studio.daldefen.ottnavigator;

import static testing.Views.find;
import static testing.Views.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.PersistableBundle;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import app.actions.ChannelRepository;
import app.actions.WorkerPool;
import app.actions2.ProviderEditFragment;
import app.actions3.ProviderEditActivity;
import app.actions3.UiFlags;
import app.media.AmlogicVideoRenderer;
import app.media.ExoPlayerAdapter;
import com.google.android.exoplayer2.Renderer;
import app.catalog.Channel;
import app.catalog.Programme;
import com.sun.net.httpserver.HttpServer;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;
import playback.PlaybackState;
import settings.AppSettings;
import settings.ChannelFlags;
import testing.Views;
import wl.dair.iptv.R;

@RunWith(RobolectricTestRunner.class)
public class PlayerActivityTest {
    HttpServer http;
    final List<String> requested = new CopyOnWriteArrayList<>();
    final List<String> agents = new CopyOnWriteArrayList<>();
    final List<String> tokens = new CopyOnWriteArrayList<>();
    final List<String> queries = new CopyOnWriteArrayList<>();

    @Before
    public void serve() throws Exception {
        Path root = Paths.get("src/test/resources/serve");
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        http.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            requested.add(path);
            queries.add(String.valueOf(exchange.getRequestURI().getQuery()));
            agents.add(String.valueOf(exchange.getRequestHeaders().getFirst("User-Agent")));
            tokens.add(String.valueOf(exchange.getRequestHeaders().getFirst("X-Token")));
            Path file = root.resolve(path.substring(1));
            if (Files.isRegularFile(file)) {
                byte[] body = Files.readAllBytes(file);
                if (path.endsWith(".m3u")) {
                    // the served list names its streams under "{server}", as the start command fills it in
                    body = new String(body, StandardCharsets.UTF_8).replace("{server}", base()).getBytes(StandardCharsets.UTF_8);
                }
                exchange.sendResponseHeaders(200, body.length);
                exchange.getResponseBody().write(body);
            } else {
                exchange.sendResponseHeaders(404, -1);
            }
            exchange.close();
        });
        http.start();
        addPlaylist(base() + "/list.m3u");
    }

    /** Adds a playlist by URL in the provider form and waits for its channels. */
    void addPlaylist(String url) {
        int before = WorkerPool.channelIndex.channelList.size();
        Intent intent = new Intent().putExtra("prov_tpl", "_playlist");
        ProviderEditActivity editActivity = Robolectric.buildActivity(ProviderEditActivity.class, intent).setup().get();
        ProviderEditFragment editor = (ProviderEditFragment) editActivity.getSupportFragmentManager().getFragments().get(0);
        editor.urlValue.setText(url);
        editor.applyButton.performClick();
        for (int i = 0; i < 100 && ((UiFlags.flags & 2) != 2 || WorkerPool.channelIndex.channelList.size() == before); i++) {
            idle(50);
        }
    }

    String base() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    @After
    public void stop() {
        http.stop(0);
    }

    static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
        try {
            Thread.sleep(ms);
        } catch (InterruptedException e) {
        }
    }

    static Channel channel(String title) {
        for (Channel channel : ChannelRepository.getChannels(WorkerPool.channelIndex, null, false, false, false, false, 62)) {
            if (title.equals(channel.getTitle())) return channel;
        }
        throw new AssertionError(title);
    }

    PlayerActivity play(String title) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        PlaybackState.PlaybackLauncher.launch(main, 0, channel(title), null, null, 0L, null, false, false, 0, 1016);
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(main).getNextStartedActivity();
        controller = Robolectric.buildActivity(PlayerActivity.class, started).setup();
        return controller.get();
    }

    ActivityController<PlayerActivity> controller;

    @Test
    public void aClickedChannelOpensThePlayerOnExoWithTheChannelAndClockInTheHud() {
        PlayerActivity player = play("One News");
        idle(1000);
        assertTrue(player.getPlayer() instanceof ExoPlayerAdapter);
        List<String> shown = new ArrayList<>();
        texts(player.getWindow().getDecorView(), shown);
        assertTrue(shown.toString(), shown.contains("One News"));
        assertTrue(shown.toString(), shown.stream().anyMatch(t -> t.matches("\\d{1,2}:\\d{2}.*")));
        // its video renderer is the app's own (the Amlogic buffer sizes, the measured frame rate)
        Renderer[] renderers = ReflectionHelpers.getField(((ExoPlayerAdapter) player.getPlayer()).player, "renderers");
        assertTrue(Arrays.stream(renderers).anyMatch(r -> r instanceof AmlogicVideoRenderer));
    }

    @Test
    public void leavingForAnotherAppStopsThePlayerAndComingBackStartsIt() {
        PlayerActivity player = play("One News");
        idle(1000);
        controller.pause();
        assertFalse(player.getPlayer().started);
        controller.resume();
        idle(1000);
        assertTrue(player.getPlayer().started);
    }

    @Test
    public void theEngineRequestsTheChannelStreamWithTheAppsUserAgent() {
        PlayerActivity player = play("One News");
        // the tune itself is held back by the failed launch check (WorkerPool.scheduled); the engine
        // opens the session's URL the way PlaybackStartTask hands it over
        player.getPlayer().openSource(player.getPlaybackSession().formatPosition(0L));
        for (int i = 0; i < 60 && !requested.contains("/live/seg0.ts"); i++) idle(50);
        assertTrue(requested.toString(), requested.contains("/live/one.m3u8"));
        assertTrue(agents.toString(), agents.get(requested.indexOf("/live/one.m3u8")).contains("ExoPlayerLib"));
    }

    @Test
    public void aStreamRequestCarriesThePlaylistsHeadersAndA404GivesTheNoResourceNotice() {
        PlayerActivity player = play("Two News");
        player.getPlayer().openSource(player.getPlaybackSession().formatPosition(0L));
        String notice = null;
        for (int i = 0; i < 300 && notice == null; i++) {
            idle(50);
            android.app.Dialog dialog = ShadowDialog.getLatestDialog();
            if (dialog != null) {
                List<String> shown = new ArrayList<>();
                texts(dialog.getWindow().getDecorView(), shown);
                notice = shown.stream().filter(t -> t.startsWith("404 ")).findFirst().orElse(null);
            }
        }
        assertTrue(requested.toString(), requested.contains("/live/two.m3u8"));
        // the header pairs after '|' in the playlist, a value holding '=' whole
        assertEquals("a=b", tokens.get(requested.indexOf("/live/two.m3u8")));
        assertEquals("404 " + player.getString(R.string.error_stream_not_reachable_no_resource), notice);
    }

    static void clickInLatestDialog(String text) {
        View row = find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text);
        while (!row.isClickable()) row = (View) row.getParent();
        row.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void theMenuKeyOpensThePlayerMenuWhoseCodecChoiceSwitchesTheEngine() {
        PlayerActivity player = play("One News");
        player.onKeyDown(KeyEvent.KEYCODE_MENU, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MENU));
        shadowOf(Looper.getMainLooper()).idle();
        List<String> shown = new ArrayList<>();
        texts(ShadowDialog.getLatestDialog().getWindow().getDecorView(), shown);
        assertTrue(shown.toString(), shown.containsAll(List.of(player.getString(R.string.media_tracks),
                player.getString(R.string.settings_player_resize_mode), player.getString(R.string.select_another_media_source))));
        clickInLatestDialog(player.getString(R.string.play_switch_codec));
        clickInLatestDialog(player.getString(R.string.codec_system));
        idle(500);
        assertTrue(String.valueOf(player.getPlayer()), player.getPlayer() instanceof app.media.SystemPlayer);
        // the platform player, once prepared, reports the frame size and rate as the other engines do
        app.media.SystemPlayer system = (app.media.SystemPlayer) player.getPlayer();
        system.openSource(player.getPlaybackSession().formatPosition(0L));
        shadowOf(system.videoView).getOnPreparedListener().onPrepared(new MediaPlayer() {
            @Override
            public int getVideoWidth() {
                return 1280;
            }

            @Override
            public int getVideoHeight() {
                return 720;
            }

            @Override
            public PersistableBundle getMetrics() {
                PersistableBundle metrics = new PersistableBundle();
                metrics.putInt(MediaPlayer.MetricsConstants.FRAMES, 250);
                metrics.putLong(MediaPlayer.MetricsConstants.PLAYING, 10000L);
                return metrics;
            }
        });
        assertEquals(1280, system.frameWidth);
        assertEquals(720, system.frameHeight);
        assertEquals(25.0, system.getSpeed(), 0.0);
    }

    @Test
    public void withTheExternalPlayerChosenAChannelGoesToAnotherAppWithItsStreamUrl() {
        AppSettings.PrefsGroup.putString(AppSettings.Companion, AppSettings.codecSetting, "4");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        PlaybackState.PlaybackLauncher.launch(main, 0, channel("One News"), null, null, 0L, null, false, false, 0, 1016);
        Intent sent = null;
        for (int i = 0; i < 40 && sent == null; i++) {
            idle(50);
            sent = shadowOf(main).getNextStartedActivity();
        }
        Intent target = sent.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(base() + "/live/one.m3u8", String.valueOf((target != null ? target : sent).getData()));
    }

    @Test
    public void anEndedProgrammeIsRequestedFromTheChannelsCatchUpUrl() {
        int now = (int) (System.currentTimeMillis() / 1000);
        Channel channel = channel("One News");
        Programme show = new Programme("Morning", now - 7200, now - 3600, channel.name);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        PlaybackState.PlaybackLauncher.launch(main, 1, channel, show, null, 0L, null, false, false, 0, 1008);
        shadowOf(Looper.getMainLooper()).idle();
        PlayerActivity player = Robolectric.buildActivity(PlayerActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        assertEquals(1, player.getPlaybackSession().mode);
        player.getPlayer().openSource(PlaybackState.currentTimeLabel(player.getPlaybackSession()));
        for (int i = 0; i < 60 && !requested.contains("/live/one.m3u8"); i++) idle(50);
        assertTrue(queries.toString(), queries.stream().anyMatch(q -> q.startsWith("utc=" + (now - 7200) + "&lutc=")));
    }

    @Test
    public void theLiveScreenSelectsTheChannelLastStartedAndAnArchiveStartStoresItsProgramme() {
        org.robolectric.android.controller.ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        Views.click(main.get().getWindow().getDecorView(), main.get().getString(R.string.menu_live));
        idle(500);
        Channel kids = channel("Three Kids");
        PlayerActivity player = play("Three Kids");
        // below the gate: what the tune runs once the stream has started
        new PlaybackStartAction(player.getPlayer(), player, 0, true, kids, null, 0L, 0L).invoke();
        // back on the Live screen, it shows the channel and its category
        main.pause().resume();
        idle(500);
        app.actions3.LiveFragment live = null;
        for (androidx.fragment.app.Fragment host : main.get().getSupportFragmentManager().getFragments()) {
            for (androidx.fragment.app.Fragment child : host.getChildFragmentManager().getFragments()) {
                if (child instanceof app.actions3.LiveFragment) live = (app.actions3.LiveFragment) child;
            }
        }
        assertEquals("Kids", live.programCache.currentPair.getFirst().name);
        assertEquals(kids, live.programCache.currentPair.getSecond());
        // an archive start records the view with the programme's guide entry
        int now = (int) (System.currentTimeMillis() / 1000);
        Programme show = new Programme("Morning", now - 7200, now - 3600, kids.name);
        new PlaybackStartAction(player.getPlayer(), player, 1, true, kids, show, 0L, 0L).invoke();
        assertEquals("archive", storage.Analytics.views.get().params.get("type"));
        assertEquals(show.getStartMillis(), storage.Analytics.views.get().cacheEntry.start);
    }

    @Test
    public void backLeavesThePlayerAfterTheHudAndTheSecondPressNotice() {
        PlayerActivity player = play("One News");
        player.onBackPressed();
        assertFalse(player.isFinishing());
        player.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        List<String> shown = new ArrayList<>();
        texts(ShadowDialog.getLatestDialog().getWindow().getDecorView(), shown);
        assertTrue(shown.toString(), shown.contains(player.getString(R.string.press_back_once_more_to_exit)));
        player.onBackPressed();
        assertTrue(player.isFinishing());
    }

    @Test
    public void aSecondChannelPlaysInThePreviewWindow() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        PlaybackState.PlaybackLauncher.launch(main, 0, channel("One News"), null, null, 0L,
                java.util.Map.of("channel2", channel("Three Kids").name), false, false, 0, 952);
        shadowOf(Looper.getMainLooper()).idle();
        PlayerActivity player = Robolectric.buildActivity(PlayerActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        for (int i = 0; i < 60 && !requested.contains("/live/three.m3u8"); i++) idle(50);
        assertTrue(requested.toString(), requested.contains("/live/three.m3u8"));
        assertEquals(View.VISIBLE, player.findViewById(R.id.player_pip_layer).getVisibility());
    }

    @Test
    public void theMenusResizeRowMovesThePlayerToTheNextResizeMode() {
        PlayerActivity player = play("One News");
        int before = player.getPlayer().retryCount;
        player.onKeyDown(KeyEvent.KEYCODE_MENU, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MENU));
        shadowOf(Looper.getMainLooper()).idle();
        clickInLatestDialog(player.getString(R.string.settings_player_resize_mode));
        assertEquals(before >= 8 ? 1 : before + 1, player.getPlayer().retryCount);
    }

    @Test
    public void aTapInAZoneRunsTheActionChosenOnTheTouchControlScreen() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Views.click(main.getWindow().getDecorView(), main.getString(R.string.menu_settings));
        clickInLatestDialog(main.getString(R.string.settings_section_playback));
        clickInLatestDialog(main.getString(R.string.cfg_touch_control));
        clickInLatestDialog(main.getString(R.string.settings_player_pip_position_tl));
        clickInLatestDialog(main.getString(R.string.pla_act_prop_channel));
        assertEquals(ChannelFlags.PLAYER_MENU.id, AppSettings.SINGLE_TAP_TOP_LEFT.getKey());

        // In the player a tap in the top-left corner opens the player menu.
        PlayerActivity player = play("One News");
        View area = player.getOverlayLayer().touchArea;
        long now = android.os.SystemClock.uptimeMillis();
        area.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5, 5, 0));
        area.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 5, 5, 0));
        idle(500);
        List<String> shown = new ArrayList<>();
        texts(ShadowDialog.getLatestDialog().getWindow().getDecorView(), shown);
        assertTrue(shown.toString(), shown.contains(player.getString(R.string.media_tracks)));
    }
}
