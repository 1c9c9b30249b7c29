package app.epg;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import app.actions.ChannelRepository;
import app.actions.WorkerPool;
import app.actions2.ProviderEditFragment;
import app.actions3.ProviderEditActivity;
import app.catalog.Channel;
import app.catalog.Programme;
import java.time.Duration;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A playlist applied in the provider editor loads its channels, and then its url-tvg guides. */
@RunWith(RobolectricTestRunner.class)
public class EpgAfterSyncTest {
    private final EpgFixture epg = new EpgFixture();

    @Before
    public void setUp() throws Exception {
        epg.serve();
    }

    @After
    public void tearDown() {
        epg.after();
    }

    private Programme now(String title) {
        for (Channel channel : ChannelRepository.getChannels(WorkerPool.channelIndex, null, false, false, false, false, 62)) {
            if (channel.getTitle().equals(title)) {
                return ChannelRepository.findProgramme(WorkerPool.channelIndex, channel, false, 0L, 4);
            }
        }
        return null;
    }

    @Test
    public void theGuideFollowsTheChannelSync() throws Exception {
        Intent intent = new Intent().putExtra("prov_tpl", "_playlist");
        ProviderEditActivity activity = Robolectric.buildActivity(ProviderEditActivity.class, intent).setup().get();
        ProviderEditFragment editor = (ProviderEditFragment) activity.getSupportFragmentManager().getFragments().get(0);
        editor.urlValue.setText(epg.base + "/list.m3u");
        editor.applyButton.performClick();
        for (int i = 0; i < 100 && now("Two") == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
        }
        assertEquals("Cooking", now("Two").title);
        assertEquals("Morning news", now("One").title);
    }
}
