package settings;

import static testing.Views.texts;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import app.actions.EpgLoader;
import app.epg.EpgFixture;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import studio.daldefen.ottnavigator.MainActivity;
import studio.daldefen.ottnavigator.TimedCache;
import wl.dair.iptv.R;

/** While an EPG load runs, the guide settings offer its progress log, which follows the run. */
@RunWith(RobolectricTestRunner.class)
public class EpgLogTest {
    @Rule
    public final EpgFixture epg = new EpgFixture();

    private static View find(View v, String text) {
        if (v instanceof TextView && v.isShown() && ((TextView) v).getText().toString().startsWith(text)) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = find(((ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static void click(View root, String text) {
        View v = find(root, text);
        assertNotNull(text, v);
        while (!v.isClickable()) v = (View) v.getParent();
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void theLogShowsEachSourceAndTheOutcome() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // the EPG refresh the launch schedules may be running off the main thread: this run starts after it
        for (int i = 0; i < 200 && TimedCache.stateLive.getValue() != null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
        }
        click(activity.getWindow().getDecorView(), activity.getString(R.string.menu_settings));
        // the run waits for its sources until the log is open: a quick run would end before the click
        epg.held = new CountDownLatch(1);
        EpgLoader.startLoader(true);
        shadowOf(Looper.getMainLooper()).idle();
        View menu = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        click(menu, activity.getString(R.string.settings_epg));
        menu = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        click(menu, activity.getString(R.string.settings_epg) + ": " + activity.getString(R.string.loading_data));
        Dialog log = ShadowDialog.getLatestDialog();
        epg.held.countDown();
        List<String> shown = new ArrayList<>();
        String text = "";
        // the run goes on off the main thread; the log follows it to its end
        for (int i = 0; i < 100 && !text.endsWith("\nOK\n"); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            Thread.sleep(50);
            shown.clear();
            texts(log.getWindow().getDecorView(), shown);
            for (String t : shown) {
                if (t.startsWith("EPG loading started")) text = t;
            }
        }
        assertTrue(log.isShowing());
        assertTrue(shown.toString(), shown.contains("EPG"));
        assertTrue(text, text.contains("loading epg source Test 2"));
        assertTrue(text, text.contains("Test 2: 404: Not Found"));
        assertTrue(text, text.contains("Test 2: broken file"));
        assertTrue(text, text.contains("all data saved, 7 records processed"));
        assertTrue(text, text.endsWith("\nOK\n"));
    }
}
