package settings;

import static testing.Views.click;
import static testing.Views.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import java.util.Locale;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import studio.daldefen.ottnavigator.MainActivity;
import wl.dair.iptv.R;

@RunWith(RobolectricTestRunner.class)
public class QuickSettingsTest {

    private static View tile(MainActivity activity, String text) {
        View tile = find(activity.getWindow().getDecorView(), text);
        while (tile != null && !tile.isClickable()) tile = (View) tile.getParent();
        return tile;
    }

    @Test
    public void launcherQuickSettingsTurnAModuleOff() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        tile(activity, activity.getString(R.string.menu_live)).performLongClick();
        shadowOf(Looper.getMainLooper()).idle();
        click(activity.getString(R.string.enabled_modules));
        click(activity.getString(R.string.menu_live));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("false", PreferenceManager.getDefaultSharedPreferences(activity).getString(AppSettings.liveMenuSetting.key, null));
        assertNull(tile(activity, activity.getString(R.string.menu_live)));
        assertNotNull(tile(activity, activity.getString(R.string.menu_settings)));
    }

    @Test
    public void languageChangeIsStoredAndRestartsTheMainScreen() {
        Locale before = Locale.getDefault();
        try {
            MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            tile(activity, activity.getString(R.string.menu_settings)).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            click(activity.getString(R.string.settings_section_interface));
            click(activity.getString(R.string.settings_language));
            click(new Locale("de").getDisplayLanguage(new Locale("de")));
            assertEquals("de", AppSettings.LANGUAGE.getString(false));
            assertEquals("de", Locale.getDefault().getLanguage());
            assertTrue(activity.isFinishing());
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        } finally {
            Locale.setDefault(before);
        }
    }
}
