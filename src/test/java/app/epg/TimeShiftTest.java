package app.epg;

import static testing.Views.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import app.actions2.TimeShiftOffsetAction;
import app.catalog.Channel;
import java.util.List;
import kotlin.Unit;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import studio.daldefen.ottnavigator.MainActivity;

/** The time shift a user picks for one channel moves its stored guide. */
@RunWith(RobolectricTestRunner.class)
public class TimeShiftTest {
    @Rule
    public final EpgFixture epg = new EpgFixture();

    @Test
    public void aChannelsShiftMovesItsProgrammes() throws Exception {
        epg.load();
        Channel two = epg.channel("Two");
        List<CacheEntry> before = ResourceUtils.epgCache.eventsBetween(epg.now - 7200000L, epg.now + 7200000L, two.name);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        new TimeShiftOffsetAction(activity, null, two, () -> Unit.INSTANCE, x -> Unit.INSTANCE, x -> Unit.INSTANCE).invoke();
        shadowOf(Looper.getMainLooper()).idle();
        View item = find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "1:00");
        assertNotNull(item);
        while (!item.isClickable()) item = (View) item.getParent();
        item.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Integer.valueOf(3600), two.getCachedEntry().timeZone);
        List<CacheEntry> shifted = ResourceUtils.epgCache.eventsBetween(epg.now - 7200000L, epg.now + 7200000L, two.name);
        // the stored guide is shifted off the main thread
        for (int i = 0; i < 50 && (shifted.size() != 2 || shifted.get(0).start == before.get(0).start); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            shifted = ResourceUtils.epgCache.eventsBetween(epg.now - 7200000L, epg.now + 7200000L, two.name);
        }
        assertEquals(2, shifted.size());
        for (int i = 0; i < 2; i++) {
            assertEquals(before.get(i).title, shifted.get(i).title);
            assertEquals(before.get(i).start + 3600000L, shifted.get(i).start);
            assertEquals(before.get(i).end + 3600000L, shifted.get(i).end);
        }
    }
}
