package studio.daldefen.ottnavigator;

import static testing.Views.texts;
import static testing.Views.find;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import wl.dair.iptv.R;

@RunWith(RobolectricTestRunner.class)
public class LauncherTest {
    @Test
    public void opensOnTheLauncherWithNoProviderYet() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        List<String> shown = new ArrayList<>();
        texts(activity.getWindow().getDecorView(), shown);
        assertTrue(shown.toString(), shown.contains(activity.getString(R.string.menu_error_require_provider_button)));
        assertTrue(shown.toString(), shown.contains(activity.getString(R.string.menu_live)));
    }

    @Test
    public void backAsksForASecondPressBeforeLeaving() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void longPressOnATileOpensTheMenu() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        View tile = find(activity.getWindow().getDecorView(), activity.getString(R.string.menu_live));
        while (!tile.isLongClickable()) tile = (View) tile.getParent();
        tile.performLongClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(ShadowDialog.getLatestDialog());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void liveTileWithNoProviderSaysSo() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        View tile = find(activity.getWindow().getDecorView(), activity.getString(R.string.menu_live));
        while (!tile.isClickable()) tile = (View) tile.getParent();
        tile.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        List<String> shown = new ArrayList<>();
        texts(ShadowDialog.getLatestDialog().getWindow().getDecorView(), shown);
        assertTrue(shown.toString(), shown.contains(activity.getString(R.string.menu_error_require_provider_button)));
    }
}
