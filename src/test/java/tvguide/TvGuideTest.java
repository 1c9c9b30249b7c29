package tvguide;

import static testing.Views.find;
import static testing.Views.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import app.epg.EpgFixture;
import java.util.ArrayList;
import java.util.List;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import studio.daldefen.ottnavigator.MainActivity;
import studio.daldefen.ottnavigator.PlayerActivity;

@RunWith(RobolectricTestRunner.class)
public class TvGuideTest {
    @Rule
    public final EpgFixture epg = new EpgFixture();

    @Test
    public void gridShowsChannelsAndProgrammesAndALiveOneTunes() {
        epg.load();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        TvGuideDialog guide = TvGuideDialog.show(activity, null, null);
        shadowOf(Looper.getMainLooper()).idle();
        View root = guide.dialog.getWindow().getDecorView();
        List<String> shown = new ArrayList<>();
        texts(root, shown);
        // one row per channel (by name: the default sort mode, with no channel opened yet): its
        // name, then its programmes in the window, or the placeholder
        int four = shown.indexOf("Four");
        assertEquals(shown.toString(), List.of("Four", activity.getString(wl.dair.iptv.R.string.no_teleguide), "One", "Morning news", "Weather",
                "Three", "Feature film", "Late show", "Two", "Cooking", "Gardening"), shown.subList(four, four + 11));

        // an upcoming programme is shown in the description panel, a live one tunes its channel
        find(root, "Gardening").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(activity).getNextStartedActivity());
        List<String> described = new ArrayList<>();
        texts(guide.controller.views.descriptionView, described);
        assertTrue(described.toString(), described.stream().anyMatch(t -> t.contains("Gardening")));
        assertTrue(guide.dialog.isShowing());
        find(root, "Cooking").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertNotNull(started);
        assertEquals(PlayerActivity.class.getName(), started.getComponent().getClassName());
        // live (mode 0), under the channel's group and name
        assertTrue(started.getBooleanExtra("mode", false));
        assertEquals("Bread{News/two}", String.valueOf(started.getParcelableExtra("bread")));
        assertFalse(guide.dialog.isShowing());
    }

    @Test
    public void keysMoveTheSelectionAndAnEndedProgrammePlaysFromTheArchive() {
        epg.load();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        TvGuideDialog guide = TvGuideDialog.show(activity, null, null);
        shadowOf(Looper.getMainLooper()).idle();
        View root = guide.dialog.getWindow().getDecorView();
        assertEquals("Four", guide.controller.views.selectedRow.nameView.getText().toString());
        guide.controller.views.root.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_DOWN));
        guide.controller.views.root.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DPAD_DOWN));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("One", guide.controller.views.selectedRow.nameView.getText().toString());

        // four half hours back the ended programme of the catch-up channel is in the window
        for (int i = 0; i < 4; i++) {
            find(root, "\u25c0").performClick();
        }
        shadowOf(Looper.getMainLooper()).idle();
        find(root, "Night film").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertNotNull(started);
        assertEquals(PlayerActivity.class.getName(), started.getComponent().getClassName());
        assertTrue(String.valueOf(started.getSerializableExtra("show")).endsWith("Night film"));
        // mode 1: the programme from the archive
        assertFalse(started.getBooleanExtra("mode", true));
        assertEquals("Bread{News/" + started.getStringExtra("channel") + "}", String.valueOf(started.getParcelableExtra("bread")));
    }
}
