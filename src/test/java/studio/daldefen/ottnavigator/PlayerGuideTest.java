package studio.daldefen.ottnavigator;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import app.actions.HistoryStore;
import app.epg.CacheEntry;
import app.epg.EpgFixture;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import playback.PlaybackState;
import settings.AppSettings;
import wl.dair.iptv.R;

/** The player's HUD shows the channel's running programme from the loaded guide. */
@RunWith(RobolectricTestRunner.class)
public class PlayerGuideTest {
    private final EpgFixture epg = new EpgFixture();

    @Before
    public void setUp() throws Exception {
        epg.start();
    }

    @After
    public void tearDown() {
        epg.stop();
    }

    private static void texts(View v, List<String> out) {
        if (v instanceof TextView && v.isShown()) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) texts(((ViewGroup) v).getChildAt(i), out);
        }
    }

    private PlayerActivity open(String name) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        PlaybackState.PlaybackLauncher.launch(main, 0, epg.channel(name), null, null, 0L, null, false, false, 0, 1016);
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(main).getNextStartedActivity();
        PlayerActivity player = Robolectric.buildActivity(PlayerActivity.class, started).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return player;
    }

    private List<String> play(String name) {
        PlayerActivity player = open(name);
        List<String> shown = new ArrayList<>();
        texts(player.getWindow().getDecorView(), shown);
        return shown;
    }

    @Test
    public void theHudShowsTheRunningProgrammeOrThePlaceholder() {
        epg.load();
        List<String> two = play("Two");
        assertTrue(two.toString(), two.contains("Two") && two.contains("Cooking"));
        AppSettings.PrefsGroup.put(null, AppSettings.instance, true);
        List<String> four = play("Four");
        assertTrue(four.toString(), four.contains("Four") && four.contains(RuntimeEnvironment.getApplication().getString(R.string.no_teleguide)));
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
