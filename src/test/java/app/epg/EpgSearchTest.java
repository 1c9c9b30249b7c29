package app.epg;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import studio.daldefen.ottnavigator.MainActivity;
import testing.Views;
import wl.dair.iptv.R;

/** The search dialog finds programmes of the loaded guide by their title. */
@RunWith(RobolectricTestRunner.class)
public class EpgSearchTest {
    @Rule
    public final EpgFixture epg = new EpgFixture();

    @Test
    public void aWordTypedOnTheSearchScreenFindsTheProgrammesThatCarryIt() throws Exception {
        epg.load();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        View tile = Views.find(activity.getWindow().getDecorView(), activity.getString(R.string.menu_search));
        while (!tile.isClickable()) tile = (View) tile.getParent();
        tile.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) ShadowDialog.getLatestDialog().getCurrentFocus()).setText("morning");
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < 40 && !shown.toString().contains("Morning news"); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
            shown.clear();
            Views.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView(), shown);
        }
        // the programme's row: its channel, then its date, time and title
        assertTrue(shown.toString(), shown.contains("One") && shown.toString().contains("Morning news"));
        assertTrue(shown.toString(), !shown.toString().contains("Weather"));
    }
}
