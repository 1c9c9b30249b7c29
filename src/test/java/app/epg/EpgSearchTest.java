package app.epg;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import app.catalog.Programme;
import app.dialogs.PlayerSettingsDialog;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import studio.daldefen.ottnavigator.MainActivity;

/** The search dialog finds programmes of the loaded guide by their title. */
@RunWith(RobolectricTestRunner.class)
public class EpgSearchTest {
    private final EpgFixture epg = new EpgFixture();

    @Before
    public void setUp() throws Exception {
        epg.start();
    }

    @After
    public void tearDown() {
        epg.stop();
    }

    @Test
    public void aWordFindsTheProgrammesThatCarryIt() throws Exception {
        epg.load();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        PlayerSettingsDialog search = new PlayerSettingsDialog(activity, null, false, false, false, null, null);
        search.searchInput.setText("news");
        search.search("news");
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        List<String> found = new ArrayList<>();
        for (Object result : search.results) {
            found.add(result instanceof Programme ? ((Programme) result).title : String.valueOf(result));
        }
        assertTrue(found.toString(), found.contains("Morning news"));
    }
}
