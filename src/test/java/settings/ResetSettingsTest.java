package settings;

import static testing.Views.click;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.preference.PreferenceManager;
import java.io.File;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import studio.daldefen.ottnavigator.MainActivity;
import wl.dair.iptv.R;

@RunWith(RobolectricTestRunner.class)
public class ResetSettingsTest {

    @Test
    public void resetClearsSettingsAndCacheAndClosesTheApp() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        File cached = new File(activity.getCacheDir(), "some/entry");
        cached.getParentFile().mkdirs();
        assertTrue(cached.createNewFile());
        click(activity.getWindow().getDecorView(), activity.getString(R.string.menu_settings));
        click(activity.getString(R.string.settings_section_interface));
        click(activity.getString(R.string.night_mode));
        assertTrue(AppSettings.useDarkTheme.getBoolean(true));
        ShadowDialog.getLatestDialog().cancel();
        shadowOf(Looper.getMainLooper()).idle();
        click(activity.getString(R.string.cfg_section_backup));
        click(activity.getString(R.string.restore_original_state));
        click(activity.getString(R.string.yes));
        assertFalse(AppSettings.useDarkTheme.getBoolean(true));
        assertFalse(PreferenceManager.getDefaultSharedPreferences(activity).contains(AppSettings.useDarkTheme.key));
        assertFalse(cached.exists());
        assertTrue(activity.isFinishing());
    }
}
