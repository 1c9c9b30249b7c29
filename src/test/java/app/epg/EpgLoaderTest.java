package app.epg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Looper;
import app.actions.ChannelIconMatcher;
import app.actions.ChannelRepository;
import app.actions.EventBus;
import app.actions.WorkerPool;
import app.catalog.Programme;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import settings.AppSettings;
import wl.dair.iptv.R;

/** An EPG run over the sources of EpgFixture. */
@RunWith(RobolectricTestRunner.class)
public class EpgLoaderTest {
    @Rule
    public final EpgFixture epg = new EpgFixture();

    @Test
    public void plainGzipAndXzGuidesAreStoredPerChannel() {
        assertEquals(4, epg.channels.size());
        epg.load();
        List<CacheEntry> one = ResourceUtils.epgCache.eventsBetween(epg.now - 3600000L, epg.now + 7200000L, epg.channel("One").name);
        assertEquals(2, one.size());
        assertEquals("Morning news", one.get(0).title);
        assertEquals("Headlines", one.get(0).subtitle);
        assertEquals("The day's news.", one.get(0).description);
        assertEquals("News", one.get(0).genres.get(0));
        assertEquals(2, one.get(0).season);
        assertEquals(5, one.get(0).episode);
        assertEquals((epg.now - 3600000L) / 1000L * 1000L, one.get(0).start);
        assertEquals("Weather", one.get(1).title);
        // the catch-up channel keeps a programme that started five hours ago
        assertEquals("Night film", ResourceUtils.epgCache.eventsBetween(epg.now - 18000000L, epg.now - 3600000L, epg.channel("One").name).get(0).title);
        assertEquals("Cooking", ResourceUtils.epgCache.eventsBetween(epg.now, epg.now + 1, epg.channel("Two").name).get(0).title);
        assertEquals("Feature film", ResourceUtils.epgCache.eventsBetween(epg.now, epg.now + 1, epg.channel("Three").name).get(0).title);
        assertTrue(ResourceUtils.epgCache.eventsBetween(epg.now - 7200000L, epg.now + 7200000L, epg.channel("Four").name).isEmpty());
    }

    @Test
    public void aMissingOrBrokenSourceIsLoggedAndTheOthersStillLoad() {
        SyncState state = epg.load();
        String log = String.join("\n", state.log);
        assertTrue(log, log.contains("will process 4 provider + 1 extra epg sources"));
        assertTrue(log, log.contains("Test 2: 404: Not Found"));
        assertTrue(log, log.contains("Test 2: broken file"));
        assertTrue(log, log.contains("all data saved, 7 records processed"));
        assertTrue(log, log.endsWith("OK"));
        assertEquals(7, state.addedCount.get());
    }

    @Test
    public void theRunGoesOffTheMainThread() {
        List<Thread> threads = new ArrayList<>();
        // the run tells the listeners before it downloads
        EventBus.Listener listener = new EventBus.Listener() {
            @Override
            public void notifyChanged() {
                threads.add(Thread.currentThread());
            }
        };
        EventBus.listeners.add(listener);
        epg.load();
        EventBus.listeners.remove(listener);
        assertFalse(threads.isEmpty());
        assertNotSame(Looper.getMainLooper().getThread(), threads.get(0));
    }

    @Test
    public void aBrokenOrEmptySourceFallsBackToItsOtherAddress() {
        SyncState state = new SyncState(true);
        state.defaultIndex = new SyncState.ChannelIndex(epg.channels, true);
        android.util.SparseArray<List<String>> fallbacks = new android.util.SparseArray<>();
        // as an Xtream account's guide: the fallback addresses under the parser's answer, 2
        fallbacks.put(2, List.of(epg.base + "/empty.xml", epg.base + "/one.xml"));
        new EpgSourceProcessor(state, null).invoke(new ChannelOption(2, epg.base + "/broken.xml", null, false, false, true, fallbacks, 24));
        String log = String.join("\n", state.log);
        assertTrue(log, log.contains("loading fallback of epg source"));
        // the empty guide is passed over, one.xml's three programmes are stored
        assertEquals(3, state.addedCount.get());
    }

    @Test
    public void currentAndNextProgrammeAndThePlaceholder() {
        epg.load();
        Programme current = ChannelRepository.findCurrentProgramme(WorkerPool.channelIndex, epg.channel("Two"), false, 0L, 0);
        assertEquals("Cooking", current.title);
        Programme next = ChannelRepository.findProgramme(WorkerPool.channelIndex, epg.channel("Two"), true, 0L, 0);
        assertEquals("Gardening", next.title);
        assertNotNull(ChannelRepository.findProgramme(WorkerPool.channelIndex, epg.channel("One"), false, 0L, 0));

        Programme none = ChannelRepository.findCurrentProgramme(WorkerPool.channelIndex, epg.channel("Four"), false, 0L, 0);
        assertEquals(6, none.status);
        assertTrue(none.startSec * 1000L <= epg.now && epg.now < none.endSec * 1000L);
        AppSettings.PrefsGroup.put(null, AppSettings.instance, true);
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.no_teleguide),
                ChannelRepository.findCurrentProgramme(WorkerPool.channelIndex, epg.channel("Four"), false, 0L, 0).title);
    }

    @Test
    public void theGuidesChannelLogosGoToTheMatchingChannels() throws Exception {
        epg.load();
        // the logo matching the run schedules afterwards
        ChannelIconMatcher.instance.invoke();
        assertEquals("http://127.0.0.1/ch2.png", epg.channel("Two").getParam("ie"));
        assertEquals("http://127.0.0.1/three.de.png", epg.channel("Three").getParam("ie"));
        assertNull(epg.channel("Four").getParam("ie"));
        // a logo folder's file named after a channel is its logo, past channels that have no guide id
        File icons = new File(RuntimeEnvironment.getApplication().getCacheDir(), "icons");
        icons.mkdirs();
        File four = new File(icons, "four.png");
        four.createNewFile();
        AppSettings.PrefsGroup.putString(AppSettings.Companion, AppSettings.storageDir, icons.getPath());
        ChannelIconMatcher.instance.invoke();
        assertEquals(four.getPath(), epg.channel("Four").getParam("if"));
    }
}
