package studio.daldefen.ottnavigator;

import static testing.Views.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import app.actions.EpgLoader;
import app.actions.HistoryStore;
import app.actions.WorkerPool;
import app.actions4.ChannelListUpdater;
import app.epg.CacheEntry;
import app.epg.EpgFixture;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import playback.PlaybackState;
import settings.AppSettings;
import testing.Views;
import wl.dair.iptv.R;

/** The player's HUD shows the channel's running programme from the loaded guide. */
@RunWith(RobolectricTestRunner.class)
public class PlayerGuideTest {
    @Rule
    public final EpgFixture epg = new EpgFixture();

    private PlayerActivity open(String name) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        PlaybackState.PlaybackLauncher.launch(main, 0, epg.channel(name), null, null, 0L, null, false, false, 0, 1016);
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(main).getNextStartedActivity();
        PlayerActivity player = Robolectric.buildActivity(PlayerActivity.class, started).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return player;
    }

    /** The HUD's texts once they show expected (the programme is looked up on a worker thread). */
    private List<String> play(String name, String expected) throws InterruptedException {
        PlayerActivity player = open(name);
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < 50 && !shown.contains(expected); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            shown.clear();
            texts(player.getWindow().getDecorView(), shown);
        }
        return shown;
    }

    @Test
    public void theHudShowsTheRunningProgrammeOrThePlaceholder() throws Exception {
        epg.load();
        List<String> two = play("Two", "Cooking");
        assertTrue(two.toString(), two.contains("Two") && two.contains("Cooking"));
        AppSettings.PrefsGroup.put(null, AppSettings.instance, true);
        String none = RuntimeEnvironment.getApplication().getString(R.string.no_teleguide);
        List<String> four = play("Four", none);
        assertTrue(four.toString(), four.contains("Four") && four.contains(none));
    }

    @Test
    public void twentySecondsInThePlayerMenuListsTheShowsAiringsWhichPlayFromTheArchiveUpToTheGate() throws Exception {
        epg.load();
        PlayerActivity player = open("One");
        PlaybackState state = player.getPlaybackSession();
        for (int i = 0; i < 200 && !WorkerPool.scheduled; i++) idle(50);
        // airings looked up for another channel's show (the session moved on) are dropped
        new ChannelListUpdater(state, EpgLoader.findEntry(System.currentTimeMillis(), epg.channel("Two"))).invoke();
        for (int i = 0; i < 20; i++) idle(50);
        assertTrue(state.streams.isEmpty());
        // the show's airings, looked up as PlayerActivity has it done 20 s after a stream starts
        // (past the gate): the menu offers them
        new ChannelListUpdater(state, state.getProgramme(false)).invoke();
        for (int i = 0; i < 100 && state.streams.isEmpty(); i++) idle(50);
        player.onKeyDown(KeyEvent.KEYCODE_MENU, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MENU));
        String row = player.getString(R.string.future_show_sheet_search_title);
        Views.click(row);
        List<String> airings = new ArrayList<>();
        texts(ShadowDialog.getLatestDialog().getWindow().getDecorView(), airings);
        String airing = airings.stream().filter(t -> t.startsWith("Morning news") && t.contains("\nOne\n")).findFirst().orElse(null);
        assertTrue(airings.toString(), airing != null);
        // the airing on now plays from the channel's archive: the tune stops at the gate
        Views.click(airings.get(airings.indexOf(airing) - 1));
        assertEquals(0, state.mode);
    }

    @Test
    public void theMenusTimetableListsTheChannelsEndedProgrammesWhichPlayFromTheArchiveUpToTheGate() throws Exception {
        epg.load();
        PlayerActivity player = open("One");
        for (int i = 0; i < 200 && !WorkerPool.scheduled; i++) idle(50);
        player.onKeyDown(KeyEvent.KEYCODE_MENU, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MENU));
        Views.click(player.getString(R.string.player_menu_show_timetable_title));
        List<String> shown = new ArrayList<>();
        texts(ShadowDialog.getLatestDialog().getWindow().getDecorView(), shown);
        assertTrue(shown.toString(), shown.contains("Night film") && !shown.contains("Morning news"));
        // the ended programme plays from the channel's archive: the tune stops at the gate
        Views.click("Night film");
        assertEquals(0, player.getPlaybackSession().mode);
    }

    private static void idle(long ms) throws InterruptedException {
        Thread.sleep(ms);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    @Test
    public void watchingALiveProgrammeRecordsHowFarIntoItThePlayerIsInTheWatchHistory() throws Exception {
        epg.load();
        PlayerActivity player = open("Two");
        CacheEntry running = player.getPlaybackSession().getProgramme(false);
        Integer position = null;
        for (int i = 0; i < 100 && position == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
            position = HistoryStore.findPosition(null, running, 1);
        }
        long sinceStart = (System.currentTimeMillis() - running.start) / 1000;
        assertTrue(position + " of " + sinceStart, position != null && Math.abs(sinceStart - position) < 30);
    }
}
