package app.playlist2;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import java.util.Collections;
import playback.PlaybackState;
import settings.AppSettings;
import studio.daldefen.ottnavigator.MainActivity;

@RunWith(RobolectricTestRunner.class)
public class CastManagerTest {
    @Test
    public void noCastDeviceIsFoundSoNothingIsCast() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The user turns Chromecast on in the settings.
        AppSettings.PrefsGroup.putAll(Collections.singletonMap(AppSettings.chromecastSetting, "true"), true);
        CastManager.scheduleCacheInit(activity);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(CastManager.enabled);
        // No Cast device is ever found (stand-in): casting stops before the premium check, silently.
        assertFalse(CastManager.castPlayback(new PlaybackState(null, null), false));
        assertNull(ShadowToast.getTextOfLatestToast());
    }
}
