package app.actions;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import app.solravio.VodItem;
import com.sun.net.httpserver.HttpServer;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import storage.Analytics;
import studio.daldefen.ottnavigator.MainActivity;
import studio.daldefen.ottnavigator.VodPlayActivity;

@RunWith(RobolectricTestRunner.class)
public class WatchHistoryTest {
    /** The history as a restart finds it: the in-memory copies dropped, the stored record read again. */
    private static Integer positionAfterReload(VodItem movie) throws Exception {
        HistoryStore.cachedHistory = null;
        Field loaded = Analytics.class.getDeclaredField("loaded");
        loaded.setAccessible(true);
        ((Map<?, ?>) loaded.get(Analytics.history)).clear();
        return HistoryStore.findPosition(movie, null, 2);
    }

    /** A movie opened goes into the watch history; left at 45 s it is saved there (also across a restart), and opened again it resumes a second before. */
    @Test
    public void aMovieLeftPast30sResumesWhereItStopped() throws Exception {
        HttpServer http = VodBrowserTest.serveFiles();
        VodBrowserTest.loadVodPlaylist("http://127.0.0.1:" + http.getAddress().getPort());
        List<VodItem> movies = new ArrayList<>();
        VodBrowser.forEachNode(WorkerPool.hiddenChannels.rootGroup.children, true, new kotlin.jvm.functions.Function1() {
            @Override
            public Object invoke(Object o) {
                movies.add((VodItem) o);
                return null;
            }
        });
        VodItem movie = movies.get(0);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        VodBrowser.openNode(WorkerPool.hiddenChannels, main, movie, false, false, 0);
        VodBrowserTest.idle();
        Intent intent = shadowOf(main).getNextStartedActivity();
        ActivityController<VodPlayActivity> player = Robolectric.buildActivity(VodPlayActivity.class, intent).setup();
        for (int i = 0; i < 100 && HistoryStore.findPosition(movie, null, 2) == null; i++) VodBrowserTest.idle();
        assertEquals(Integer.valueOf(0), HistoryStore.findPosition(movie, null, 2));
        player.get().playerState.player.seekTo(45_000);
        player.pause().stop().destroy();
        for (int i = 0; i < 100 && HistoryStore.findPosition(movie, null, 2) == 0; i++) VodBrowserTest.idle();
        assertEquals(Integer.valueOf(45), HistoryStore.findPosition(movie, null, 2));
        for (int i = 0; i < 100 && !Integer.valueOf(45).equals(positionAfterReload(movie)); i++) VodBrowserTest.idle();
        assertEquals(Integer.valueOf(45), positionAfterReload(movie));
        VodPlayActivity again = Robolectric.buildActivity(VodPlayActivity.class, intent).setup().get();
        for (int i = 0; i < 100 && again.playerState.player.getCurrentPosition() != 44_000; i++) VodBrowserTest.idle();
        assertEquals(44_000, again.playerState.player.getCurrentPosition());
        http.stop(0);
    }
}
