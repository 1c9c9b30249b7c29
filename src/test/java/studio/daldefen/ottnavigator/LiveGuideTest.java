package studio.daldefen.ottnavigator;

import static testing.Views.find;
import static testing.Views.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import app.catalog.Programme;
import android.view.View;
import android.widget.ListView;
import app.epg.EpgFixture;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import testing.Views;
import wl.dair.iptv.R;

/**
 * After an EPG load the Live screen shows the focused channel's programmes, the running one
 * described; the archive describes an ended one on a long press.
 */
@RunWith(RobolectricTestRunner.class)
public class LiveGuideTest {
    @Rule
    public final EpgFixture epg = new EpgFixture();

    @Test
    public void currentAndNextProgrammeOfTheFocusedChannel() {
        epg.load();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        Views.click(activity.getWindow().getDecorView(), activity.getString(R.string.menu_live));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        List<String> shown = new ArrayList<>();
        texts(activity.getWindow().getDecorView(), shown);
        String all = String.join("|", shown);
        // the programme list (ended, running, next) and the description of the running one
        assertTrue(all, all.contains(" Night film|"));
        assertTrue(all, all.contains(" Morning news — Headlines"));
        assertTrue(all, all.contains(" Weather|"));
        assertTrue(all, all.contains("|One\n") && all.contains(" Morning news — Headlines  №2.5"));
    }

    @Test
    public void aLaunchAskingForAChannelPlaysItLiveOrFromTheProgrammeOfTheResumePair() {
        epg.load();
        Intent launch = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("_auto_open_ch_id", epg.channel("One").name);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        Intent player = shadowOf(activity).getNextStartedActivity();
        assertEquals(PlayerActivity.class.getName(), player.getComponent().getClassName());
        assertEquals(epg.channel("One").name, player.getStringExtra("channel"));
        assertTrue(player.getBooleanExtra("mode", false));

        launch.putExtra("_auto_open_vid_from", epg.now - 1800000L).putExtra("_auto_open_vid_pos", 600000L);
        activity = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        player = shadowOf(activity).getNextStartedActivity();
        assertFalse(player.getBooleanExtra("mode", true));
        assertEquals("Morning news", ((Programme) player.getSerializableExtra("show")).title);
        assertEquals(600, player.getIntExtra("shift", 0));
    }

    /** In the archive, a long press on an ended programme shows its description. */
    @Test
    public void aLongPressOnAnEndedProgrammeInTheArchiveDescribesIt() {
        epg.load();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        Views.click(activity.getWindow().getDecorView(), activity.getString(R.string.menu_archive));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        List<String> shown = new ArrayList<>();
        texts(activity.getWindow().getDecorView(), shown);
        View row = null;
        for (String text : shown) {
            if (text.contains("Night film")) row = find(activity.getWindow().getDecorView(), text);
        }
        assertTrue(String.join("|", shown), row != null);
        ListView programmes = (ListView) row.getParent();
        int position = programmes.getPositionForView(row);
        programmes.getOnItemLongClickListener().onItemLongClick(programmes, row, position, position);
        shadowOf(Looper.getMainLooper()).idle();
        List<String> described = new ArrayList<>();
        texts(ShadowDialog.getLatestDialog().getWindow().getDecorView(), described);
        assertTrue(described.toString(), described.toString().contains("Night film"));
    }
}
