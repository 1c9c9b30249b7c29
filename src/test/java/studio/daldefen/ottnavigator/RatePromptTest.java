package studio.daldefen.ottnavigator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.os.Looper;
import app.actions3.UiFlags;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import testing.Views;
import wl.dair.iptv.R;

@RunWith(RobolectricTestRunner.class)
public class RatePromptTest {
    /** How many rate prompts have been shown so far. */
    private static int prompts(MainActivity activity) {
        int n = 0;
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            List<String> texts = new ArrayList<>();
            Views.texts(dialog.getWindow().getDecorView(), texts);
            if (texts.contains(activity.getString(R.string.spread_title))) n++;
        }
        return n;
    }

    /** Main screen up and started: no prompt before 90 days, the prompt after; once shown, a new main screen brings it no more. */
    @Test
    public void theRatePromptShowsAfterItsIntervalOnce() throws Exception {
        // Installed now (Robolectric's package says 1970, which would add 50 years / 7 to the interval).
        Context app = RuntimeEnvironment.getApplication();
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).firstInstallTime = System.currentTimeMillis();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        for (int i = 0; i < 200 && (UiFlags.flags & 8) == 0; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
        }
        assertTrue((UiFlags.flags & 8) != 0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofDays(89));
        assertEquals(0, prompts(activity));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofDays(2));
        assertEquals(1, prompts(activity));
        ShadowDialog.getLatestDialog().dismiss();
        Robolectric.buildActivity(MainActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofDays(91));
        assertEquals(1, prompts(activity));
    }
}
