package app.playlist2;

import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import app.actions3.UiFlags;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import studio.daldefen.ottnavigator.MainActivity;
import testing.Views;
import wl.dair.iptv.R;

@RunWith(RobolectricTestRunner.class)
public class AppUpdaterTest {
    /** activity.getString(R.string.check_for_updates) puts off the next check, then asks the HTTP client for its hidden address, which the client refuses. */
    @Test
    public void checkForUpdatesStopsAtItsHiddenAddress() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        for (int i = 0; i < 200 && (UiFlags.flags & 8) == 0; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
        }
        Views.click(activity.getWindow().getDecorView(), activity.getString(R.string.menu_settings));
        int now = (int) (System.currentTimeMillis() / 1000);
        assertThrows(IllegalArgumentException.class, () -> Views.click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), activity.getString(R.string.check_for_updates)));
        assertTrue(AppUpdater.updatePrefs.getInt() > now);
    }
}
