package settings;

import static testing.Views.texts;
import static testing.Views.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import app.lifecycle.WallpaperChooser;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import studio.daldefen.ottnavigator.MainActivity;
import testing.Views;
import wl.dair.iptv.R;

@RunWith(RobolectricTestRunner.class)
public class MainMenuTest {
    private static View row(String text) {
        View v = find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text);
        while (!v.isClickable()) v = (View) v.getParent();
        return v;
    }

    private static void click(String text) {
        row(text).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static List<String> shown() {
        List<String> out = new ArrayList<>();
        texts(ShadowDialog.getLatestDialog().getWindow().getDecorView(), out);
        return out;
    }

    private static MainActivity openSettings(ActivityController<MainActivity> controller) {
        MainActivity activity = controller.get();
        shadowOf(Looper.getMainLooper()).idle();
        Views.click(activity.getWindow().getDecorView(), activity.getString(R.string.menu_settings));
        return activity;
    }

    @Test
    public void everySectionOpens() {
        MainActivity activity = openSettings(Robolectric.buildActivity(MainActivity.class).setup());
        int[] sections = {R.string.cfg_section_lists, R.string.settings_section_interface, R.string.settings_section_playback,
                R.string.settings_epg, R.string.menu_archive, R.string.settings_section_parental, R.string.settings_extended,
                R.string.cfg_section_backup, R.string.settings_section_about};
        for (int section : sections) {
            String title = activity.getString(section);
            click(title);
            assertEquals(title, ShadowDialog.getLatestDialog().isShowing() ? shown().get(0) : null);
            ShadowDialog.getLatestDialog().cancel();
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void toggleChoiceAndTextPersistAcrossRecreate() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = openSettings(controller);
        click(activity.getString(R.string.settings_section_interface));
        click(activity.getString(R.string.night_mode));
        assertTrue(((CheckBox) ((ViewGroup) row(activity.getString(R.string.night_mode))).getChildAt(1)).isChecked());
        click(activity.getString(R.string.setting_list_view_title));
        click(activity.getString(R.string.large_cards));
        ShadowDialog.getLatestDialog().cancel();
        shadowOf(Looper.getMainLooper()).idle();
        click(activity.getString(R.string.cfg_section_lists));
        click(activity.getString(R.string.max_connections));
        ((EditText) ShadowDialog.getLatestDialog().getCurrentFocus()).setText("7");
        click(activity.getString(android.R.string.ok));

        controller.recreate();
        activity = openSettings(controller);
        click(activity.getString(R.string.settings_section_interface));
        assertTrue(((CheckBox) ((ViewGroup) row(activity.getString(R.string.night_mode))).getChildAt(1)).isChecked());
        assertTrue(shown().toString(), shown().contains(activity.getString(R.string.large_cards)));
        ShadowDialog.getLatestDialog().cancel();
        shadowOf(Looper.getMainLooper()).idle();
        click(activity.getString(R.string.cfg_section_lists));
        assertTrue(shown().toString(), shown().contains("7"));
        assertEquals("true", PreferenceManager.getDefaultSharedPreferences(activity).getString(AppSettings.useDarkTheme.key, null));
        assertEquals("card", PreferenceManager.getDefaultSharedPreferences(activity).getString(AppSettings.VIEW_MODE.key, null));
        assertEquals("7", PreferenceManager.getDefaultSharedPreferences(activity).getString(AppSettings.maxConnectionsKey.key, null));
    }

    @Test
    public void premiumRowStopsAtTheGate() {
        MainActivity activity = openSettings(Robolectric.buildActivity(MainActivity.class).setup());
        click(activity.getString(R.string.settings_section_playback));
        boolean before = AppSettings.askLeaveArchive.getBoolean(true);
        View gated = row(activity.getString(R.string.arch_ask_leave_ask));
        List<String> rowTexts = new ArrayList<>();
        texts(gated, rowTexts);
        assertTrue(rowTexts.toString(), rowTexts.contains(activity.getString(R.string.feature_requires_premium)));
        gated.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(before, AppSettings.askLeaveArchive.getBoolean(true));
        assertFalse(PreferenceManager.getDefaultSharedPreferences(activity).contains(AppSettings.askLeaveArchive.key));
        assertTrue(shown().toString(), shown().contains(activity.getString(R.string.feature_requires_premium)));
    }

    private static String subtitle(String row) {
        List<String> shown = shown();
        return shown.get(shown.indexOf(row) + 1);
    }

    @Test
    public void theWallpaperScreenTakesAGalleryPickARandomChoiceOrNoneAndItsAddressRowIsPremium() {
        MainActivity activity = openSettings(Robolectric.buildActivity(MainActivity.class).setup());
        String wallpaper = activity.getString(R.string.wallpaper);
        click(activity.getString(R.string.settings_section_interface));
        click(wallpaper);
        // The address row is a premium row: it only shows the menu again.
        click(activity.getString(R.string.provider_field_url));
        assertEquals(wallpaper, shown().get(0));
        assertEquals(null, AppRuntime.WALLPAPER_URL.get());

        // A random choice: the main screen shows one of the gallery's wallpapers.
        click(activity.getString(R.string.random_choice));
        String random = shownWallpaper(activity);
        boolean inGallery = false;
        for (int index = WallpaperChooser.titleRange.getFirst(); index <= WallpaperChooser.titleRange.getLast(); index++) {
            inGallery |= random.contains("uri=" + WallpaperChooser.urlFor(index) + ",");
        }
        assertTrue(random, inGallery);
        activity = openSettings(Robolectric.buildActivity(MainActivity.class).setup());
        click(activity.getString(R.string.settings_section_interface));
        assertEquals(activity.getString(R.string.random_choice), subtitle(wallpaper));

        // The gallery lists the wallpapers by number; the main screen shows the one picked.
        click(wallpaper);
        click(activity.getString(R.string.select_from_gallery));
        click("3");
        assertTrue(shownWallpaper(activity), shownWallpaper(activity).contains("uri=" + WallpaperChooser.urlFor(2) + ","));
        activity = openSettings(Robolectric.buildActivity(MainActivity.class).setup());
        click(activity.getString(R.string.settings_section_interface));
        assertEquals("3", subtitle(wallpaper));

        click(wallpaper);
        click(activity.getString(R.string.btn_provider_deactivate));
        assertFalse(shownWallpaper(activity), shownWallpaper(activity).contains("uri="));
        activity = openSettings(Robolectric.buildActivity(MainActivity.class).setup());
        click(activity.getString(R.string.settings_section_interface));
        assertEquals(activity.getString(R.string.no), subtitle(wallpaper));
    }

    /** What the main screen's wallpaper view was set to (its controller names the image request). */
    private static String shownWallpaper(MainActivity activity) {
        return String.valueOf(activity.findActiveFragment().wallpaperView.getController());
    }

    /** A menu row's long press closes the menu, then runs the row's long action. */
    @Test
    public void aRowsLongPressClosesTheMenuThenRunsItsLongAction() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        app.dialogs.ActionMenu menu = new app.dialogs.ActionMenu("Menu", null, false, 6);
        List<String> ran = new ArrayList<>();
        app.dialogs.ActionMenu.addItem(menu, "Row").longClickAction = () -> ran.add("long");
        menu.show(activity);
        assertTrue(row("Row").performLongClick());
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(List.of("long"), ran);
    }
}
