package app.actions;

import static testing.Views.click;
import static testing.Views.texts;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import studio.daldefen.ottnavigator.MainActivity;
import testing.Views;
import wl.dair.iptv.R;

@RunWith(RobolectricTestRunner.class)
public class ParentalControlTest {
    private MainActivity activity;

    private void enter(String text) {
        ((EditText) ShadowDialog.getLatestDialog().getCurrentFocus()).setText(text);
        click(activity.getString(android.R.string.ok));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
    }

    private static List<String> shown() {
        List<String> out = new ArrayList<>();
        texts(ShadowDialog.getLatestDialog().getWindow().getDecorView(), out);
        return out;
    }

    private void openSettings() {
        Views.click(activity.getWindow().getDecorView(), activity.getString(R.string.menu_settings));
    }

    @Test
    public void aSetPinGuardsTheSettingsAndAWrongPinIsRefused() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        openSettings();
        click(activity.getString(R.string.settings_section_parental));
        click("PIN");
        enter("12");
        assertFalse(ParentalControl.hasPin());
        enter("1234");
        assertTrue(ParentalControl.hasPin());
        assertTrue(shown().toString(), shown().contains(activity.getString(R.string.yes)));
        ShadowDialog.getLatestDialog().dismiss();

        // Once the timed unlock has run out, the settings ask for the PIN again.
        ParentalControl.mainUnlockUntil = 0L;
        openSettings();
        assertTrue(shown().toString(), shown().contains("PIN"));
        assertFalse(shown().toString(), shown().contains(activity.getString(R.string.settings_section_parental)));
        enter("1111");
        assertFalse(shown().toString(), shown().contains(activity.getString(R.string.settings_section_parental)));
        enter("1234");
        assertTrue(shown().toString(), shown().contains(activity.getString(R.string.settings_section_parental)));
    }

    @Test
    public void aLongPressOnTheMainScreenAsksForTheRunOutPinBeforeTheQuickMenu() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ParentalControl.restrictedCode.setValue("1234");
        ParentalControl.mainUnlockUntil = 0L;
        activity.findActiveFragment().getView().performLongClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shown().toString(), shown().contains("PIN"));
        String menu = activity.getString(R.string.launcher_mode);
        enter("1111");
        assertFalse(shown().toString(), shown().contains(menu));
        enter("1234");
        assertTrue(shown().toString(), shown().contains(menu));
    }
}
