package app.actions2;

import static app.actions2.ProviderEditFragmentTest.M3U;
import static app.actions2.ProviderEditFragmentTest.assertChannelsAfterApply;
import static app.actions2.ProviderEditFragmentTest.idle;
import static app.actions2.ProviderEditFragmentTest.openEditor;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import app.playlist2.PlaylistManager;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import studio.daldefen.ottnavigator.MainActivity;

@RunWith(RobolectricTestRunner.class)
public class PlaylistImporterTest {
    @Test
    public void aPickedPlaylistFileIsCopiedAndItsChannelsLoaded() throws Exception {
        assertChannelsAfterApply(openEditor(pickFile(Robolectric.buildActivity(MainActivity.class).setup().get())));
    }

    /** Picks a playlist file as the system picker answers; returns the intent that opens its playlist editor. */
    static Intent pickFile(MainActivity main) throws Exception {
        File picked = File.createTempFile("picked", ".m3u");
        Files.write(picked.toPath(), M3U.replace("live/", "http://127.0.0.1:9/live/").getBytes(StandardCharsets.UTF_8));
        PlaylistManager.PlaylistItem item = new PlaylistManager.PlaylistItem("_file", "file", PlaylistManager.findProvider(PlaylistManager.INSTANCE, "_file"));
        new IntentCallback(new PlaylistImporter(main, new ProvidersScreen(), "picked.m3u", item)).invoke(new Intent().setData(Uri.fromFile(picked)));
        Intent started = null;
        for (int i = 0; i < 100 && started == null; i++) {
            idle();
            started = shadowOf(main).getNextStartedActivity();
        }
        return started;
    }

}
