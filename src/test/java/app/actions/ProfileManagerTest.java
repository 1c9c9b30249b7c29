package app.actions;

import static testing.Views.click;
import static testing.Views.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;
import app.catalog.Channel;
import app.epg.EpgCleanup;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import kotlin.Unit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import panels.ChannelPanel;
import profiles.ChannelItem;
import storage.Analytics;
import storage.AppContext;
import storage.EpgMappingData;
import studio.daldefen.ottnavigator.MainActivity;
import studio.daldefen.ottnavigator.StudioActivity;
import studio.daldefen.ottnavigator.UpdateChannelMapTask;
import testing.Views;
import wl.dair.iptv.R;

@RunWith(RobolectricTestRunner.class)
public class ProfileManagerTest {
    private MainActivity activity;

    private void enter(String text) {
        ((EditText) ShadowDialog.getLatestDialog().getCurrentFocus()).setText(text);
        click(activity.getString(android.R.string.ok));
    }

    private static List<String> shown() {
        List<String> out = new ArrayList<>();
        texts(ShadowDialog.getLatestDialog().getWindow().getDecorView(), out);
        return out;
    }

    private static ChannelItem named(String name) {
        for (ChannelItem item : ProfileManager.profiles) if (item.name.equals(name)) return item;
        return null;
    }

    private void openChooser() {
        Views.click(activity.getWindow().getDecorView(), activity.getString(R.string.menu_settings));
        click(activity.getString(R.string.settings_section_parental));
        click(activity.getString(R.string.user_profiles));
    }

    @Test
    public void addRenamePinSwitchAndDelete() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        openChooser();
        click(activity.getString(R.string.add_new_item) + " \u203a");
        click(activity.getString(R.string.ch_manage_rename) + " \u203a");
        enter("Kids");
        click("PIN \u203a");
        enter("12a4");
        assertEquals(null, named("Kids").pin);
        click("PIN \u203a");
        enter("1234");
        assertTrue(shown().toString(), shown().contains(activity.getString(R.string.yes)));
        assertEquals("1234", named("Kids").pin);

        // Switching to a profile with a PIN asks for it; a wrong PIN is refused.
        ShadowDialog.getLatestDialog().cancel();
        shadowOf(Looper.getMainLooper()).idle();
        click("Kids \u203a");
        enter("1111");
        assertFalse(shown().toString(), shown().contains(activity.getString(R.string.btn_provider_activate)));
        enter("1234");
        click(activity.getString(R.string.btn_provider_activate));
        ChannelItem kids = named("Kids");
        assertTrue(kids.active);
        assertEquals(String.valueOf(kids.id), AppContext.profileKey);

        // Back on the default profile, the other one can be deleted.
        openChooser();
        click("default \u203a");
        click(activity.getString(R.string.btn_provider_activate));
        assertEquals(null, AppContext.profileKey);
        openChooser();
        click("Kids \u203a");
        enter("1234");
        click(activity.getString(R.string.btn_provider_delete) + " \u203a");
        click(activity.getString(android.R.string.yes));
        assertEquals(null, named("Kids"));
        assertEquals(1, ProfileManager.profiles.size());
        assertFalse(shown().toString(), shown().contains("Kids \u203a"));
    }

    /** The profile list, the studio wall's channels and the EPG mappings are records of their own. */
    @Test
    public void aProfileChangeKeepsTheStudioWallAndTheEpgResetKeepsTheProfiles() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        StudioActivity studio = Robolectric.buildActivity(StudioActivity.class).setup().get();
        Channel one = new Channel();
        one.name = "One";
        studio.items.add(new ChannelPanel(one, null));
        new UpdateChannelMapTask(StudioActivity.DEFAULT_MODE, studio).invoke();
        Analytics.INSTANCE.send(new EpgMappingData(null, Collections.singletonMap("one", "one.uk"), null, 11));
        openChooser();
        click(activity.getString(R.string.add_new_item) + " \u203a");
        // the quick menu's "clear downloaded data + schedule EPG reload"
        new EpgCleanup(() -> Unit.INSTANCE).scheduleCleanup(true);
        ProfileManager.loadProfiles();
        assertEquals(2, ProfileManager.profiles.size());
        assertEquals("One", Analytics.channelMap.get().params.get(String.valueOf(StudioActivity.DEFAULT_MODE)));
        assertTrue(Analytics.INSTANCE.get().params.isEmpty());
    }
}
