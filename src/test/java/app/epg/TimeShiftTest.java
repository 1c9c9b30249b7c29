package app.epg;

import static testing.Views.find;
import static org.junit.Assert.assertArrayEquals;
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

    /** Picks offset in the channel's time shift menu. */
    static void shift(MainActivity activity, Channel channel, String offset) {
        new TimeShiftOffsetAction(activity, null, channel, () -> Unit.INSTANCE, x -> Unit.INSTANCE, x -> Unit.INSTANCE).invoke();
        shadowOf(Looper.getMainLooper()).idle();
        View item = find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), offset);
        assertNotNull(item);
        while (!item.isClickable()) item = (View) item.getParent();
        item.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The channel's guide around now moved by ms from before, each programme once. */
    void assertMoved(List<CacheEntry> before, Channel channel, long ms) throws InterruptedException {
        List<CacheEntry> shifted = ResourceUtils.epgCache.eventsBetween(epg.now - 14400000L, epg.now + 14400000L, channel.name);
        // the stored guide is shifted off the main thread
        for (int i = 0; i < 50 && (shifted.size() != before.size() || shifted.get(0).start != before.get(0).start + ms
                || shifted.get(shifted.size() - 1).start != before.get(before.size() - 1).start + ms); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            shifted = ResourceUtils.epgCache.eventsBetween(epg.now - 14400000L, epg.now + 14400000L, channel.name);
        }
        assertEquals(before.size(), shifted.size());
        for (int i = 0; i < before.size(); i++) {
            assertEquals(before.get(i).title, shifted.get(i).title);
            assertEquals(before.get(i).start + ms, shifted.get(i).start);
            assertEquals(before.get(i).end + ms, shifted.get(i).end);
        }
    }

    @Test
    public void aTypedHourWithoutMinutesShiftsByWholeHours() {
        int[] shift = new int[2];
        new TimeOffsetParser((hours, minutes) -> { shift[0] = hours; shift[1] = minutes; return kotlin.Unit.INSTANCE; }).invoke("3");
        assertArrayEquals(new int[]{3, 0}, shift);
    }

    @Test
    public void aChannelsShiftMovesItsProgrammesEachOnceBothWays() throws Exception {
        epg.load();
        Channel one = epg.channel("One");
        List<CacheEntry> before = ResourceUtils.epgCache.eventsBetween(epg.now - 14400000L, epg.now + 14400000L, one.name);
        assertEquals(3, before.size());
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        shift(activity, one, "1:00");
        assertEquals(Integer.valueOf(3600), one.getCachedEntry().timeZone);
        assertMoved(before, one, 3600000L);
        // back an hour: the last programme is not left at its old time beside its moved copy
        shift(activity, one, "0:00");
        assertMoved(before, one, 0L);
    }
}
