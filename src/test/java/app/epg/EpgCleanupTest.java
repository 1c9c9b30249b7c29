package app.epg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.catalog.Channel;
import java.util.ArrayList;
import java.util.List;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The daily cleanup that follows an EPG run deletes the stored days that are past. */
@RunWith(RobolectricTestRunner.class)
public class EpgCleanupTest {
    @Rule
    public final EpgFixture epg = new EpgFixture();

    @Test
    public void oldDaysAreDeletedAfterALoad() throws Exception {
        // a forced cleanup (the sync's) before any guide access finds the store's directory
        new EpgCleanup.CleanupTask(true, new EpgCleanup(null)).invoke();
        Channel two = epg.channel("Two");
        long old = epg.now - 3 * 86400000L;
        // what a load three days ago left behind
        CacheEntry stale = new CacheEntry(old, old + 3600000L, two.name);
        stale.title = "Old news";
        List<CacheEntry> list = new ArrayList<>();
        list.add(stale);
        ResourceUtils.epgCache.store(two.name, list, false, false);
        assertEquals(1, ResourceUtils.epgCache.eventsBetween(old, old + 1, two.name).size());

        epg.load();
        for (int i = 0; i < 100 && !ResourceUtils.epgCache.eventsBetween(old, old + 1, two.name).isEmpty(); i++) {
            Thread.sleep(50);
        }
        assertTrue(ResourceUtils.epgCache.eventsBetween(old, old + 1, two.name).isEmpty());
        assertFalse(ResourceUtils.epgCache.eventsBetween(epg.now, epg.now + 1, two.name).isEmpty());
    }
}
