package studio.daldefen.ottnavigator;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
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
import wl.dair.iptv.R;

/** After an EPG load the Live screen shows the focused channel's programmes, the running one described. */
@RunWith(RobolectricTestRunner.class)
public class LiveGuideTest {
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

    private static View find(View v, String text) {
        if (v instanceof TextView && v.isShown() && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = find(((ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void currentAndNextProgrammeOfTheFocusedChannel() {
        epg.load();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        View tile = find(activity.getWindow().getDecorView(), activity.getString(R.string.menu_live));
        while (!tile.isClickable()) tile = (View) tile.getParent();
        tile.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        List<String> shown = new ArrayList<>();
        texts(activity.getWindow().getDecorView(), shown);
        String all = String.join("|", shown);
        // the programme list (ended, running, next) and the description of the running one
        assertTrue(all, all.contains(" Night film|"));
        assertTrue(all, all.contains(" Morning news — Headlines"));
        assertTrue(all, all.contains(" Weather|"));
        assertTrue(all, all.contains("|One\n") && all.contains(" Morning news — Headlines  №2.5"));
    }
}
