package studio.daldefen.ottnavigator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import app.dialogs.PlayerSettingsDialog;
import app.epg.EpgFixture;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import testing.Views;

/**
 * The studio wall, below its premium gate (StudioClickTest): the activity itself, its slots picked
 * in the search.
 */
@RunWith(RobolectricTestRunner.class)
public class StudioActivityTest {
    @Rule
    public final EpgFixture epg = new EpgFixture();

    static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    static List<String> slots(StudioActivity wall) {
        List<String> out = new ArrayList<>();
        Views.texts(wall.grid, out);
        return out;
    }

    /** Types query in the search and picks the result whose label holds text. */
    static void pick(String query, String text) throws Exception {
        ((EditText) ShadowDialog.getLatestDialog().getCurrentFocus()).setText(query);
        ListView results = list(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        for (int i = 0; i < 100; i++) {
            for (int row = 0; row < results.getAdapter().getCount(); row++) {
                if (PlayerSettingsDialog.labelOf(results.getAdapter().getItem(row)).contains(text)) {
                    results.performItemClick(null, row, row);
                    idle();
                    return;
                }
            }
            idle();
            Thread.sleep(20);
        }
        throw new AssertionError(text);
    }

    static ListView list(View v) {
        if (v instanceof ListView) return (ListView) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                ListView found = list(((ViewGroup) v).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void slotsTakeAChannelOrAProgrammeFromItsStartAndSwapPlaces() throws Exception {
        epg.load();
        StudioActivity wall = Robolectric.buildActivity(StudioActivity.class).setup().get();
        idle();
        Views.click(wall.grid, "+");
        pick("tw", "Two");
        assertEquals(List.of("Two", "+"), slots(wall));
        Views.click(wall.grid, "+");
        pick("morning", "Morning news");
        assertEquals(List.of("Two", "One", "+"), slots(wall));
        assertEquals(Long.valueOf((epg.now - 3600000L) / 1000 * 1000), wall.items.get(1).start);
        assertNull(wall.items.get(0).start);

        View two = Views.find(wall.grid, "Two");
        assertTrue(two.performLongClick());
        idle();
        Views.click("One");
        assertEquals(List.of("One", "Two", "+"), slots(wall));
    }
}
