package app.epg;

import static testing.Views.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import app.actions.ChannelRepository;
import app.actions.WorkerPool;
import app.actions2.MapEpgAction;
import app.catalog.Channel;
import java.util.ArrayList;
import java.util.List;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import studio.daldefen.ottnavigator.MainActivity;

/** Channel-to-EPG mapping from the channel menu ("Map channel to EPG"). */
@RunWith(RobolectricTestRunner.class)
public class EpgMappingTest {
    @Rule
    public final EpgFixture epg = new EpgFixture();

    private static View find(View v, String text) {
        if (v instanceof TextView && ((TextView) v).getText().toString().contains(text)) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = find(((ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static void click(String text) {
        View item = find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text);
        assertNotNull(text, item);
        while (!item.isClickable()) item = (View) item.getParent();
        item.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The last dialog's texts once they include text (the source is searched off the main thread). */
    private static List<String> shownWith(String text) throws InterruptedException {
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < 50 && !shown.contains(text); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            shown.clear();
            texts(ShadowDialog.getLatestDialog().getWindow().getDecorView(), shown);
        }
        return shown;
    }

    @Test
    public void aChannelMappedToASourceChannelGetsItsGuide() throws Exception {
        Channel four = epg.channel("Four");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        new MapEpgAction(activity, four).invoke();
        shadowOf(Looper.getMainLooper()).idle();
        // the playlist's EPG sources, then the channels of the chosen one with what they show now
        List<String> shown = new ArrayList<>();
        texts(ShadowDialog.getLatestDialog().getWindow().getDecorView(), shown);
        assertEquals(shown.toString(), 4, shown.stream().filter(t -> t.startsWith("http://127.0.0.1:")).count());
        click("/one.xml");
        shown = shownWith("BBC One London");
        assertTrue(shown.toString(), shown.contains("BBC One London") && shown.contains("Morning news"));
        click("BBC One London");
        assertEquals("one.uk", four.getSettings().epgSource().getSecond());

        // the next EPG run gives the mapped channel the source channel's programmes
        epg.load();
        assertEquals("Morning news", ChannelRepository.findCurrentProgramme(WorkerPool.channelIndex, four, false, 0L, 0).title);

        // mapping another channel lists the source's channels from the mapping cache, also offline
        epg.server.removeContext("/one.xml");
        new MapEpgAction(activity, epg.channel("Three")).invoke();
        shadowOf(Looper.getMainLooper()).idle();
        click("/one.xml");
        shown = shownWith("BBC One London");
        assertTrue(shown.toString(), shown.contains("BBC One London"));
    }
}
