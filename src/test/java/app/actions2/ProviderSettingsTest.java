package app.actions2;

import static app.actions2.ChannelMenuTest.click;
import static app.actions2.ChannelMenuTest.dialog;
import static app.actions2.ChannelMenuTest.enter;
import static app.actions2.ChannelMenuTest.idle;
import static app.actions2.ChannelMenuTest.list;
import static app.actions2.ChannelMenuTest.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static testing.Views.find;

import android.view.ViewGroup;
import android.widget.CheckBox;
import app.actions4.DateUtils;
import app.actions4.ProviderSettings;
import app.catalog.Channel;
import app.playlist2.PlaylistManager;
import com.sun.net.httpserver.HttpServer;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import strings.LookupStrings;
import studio.daldefen.ottnavigator.MainActivity;
import wl.dair.iptv.R;

/** The provider settings editor, reached from the playlists screen's row menu. */
@RunWith(RobolectricTestRunner.class)
public class ProviderSettingsTest {
    HttpServer http;
    MainActivity activity;

    @After
    public void stop() {
        if (http != null) http.stop(0);
        ChannelMenuTest.clearPlaylist();
    }

    void loadPlaylist() throws Exception {
        http = ChannelMenuTest.servePlaylist();
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
    }

    String text(int res) {
        return activity.getString(res);
    }

    /** Settings, lists, the playlists screen, the playlist's row menu, then its settings. */
    void openEditor() {
        ChannelMenuTest.openSettings(activity);
        click(text(R.string.cfg_section_lists));
        click(text(R.string.settings_provider));
        list(dialog()).performItemClick(null, 0, 0);
        idle();
        click(text(R.string.btn_provider_attrs));
    }

    static String startingWith(String prefix) {
        for (String shown : shown()) {
            if (shown.startsWith(prefix)) return shown;
        }
        throw new AssertionError(prefix + " not in " + shown());
    }

    static boolean checked(String row) {
        return ((CheckBox) ((ViewGroup) find(dialog(), row).getParent().getParent()).getChildAt(1)).isChecked();
    }

    static String subtitle(String row) {
        List<String> shown = shown();
        return shown.get(shown.indexOf(row) + 1);
    }

    @Test
    public void theEditorSetsCodecReloadIntervalConnectionsTimeShiftAndEpgAddress() throws Exception {
        loadPlaylist();
        openEditor();
        assertEquals(text(R.string.btn_provider_attrs), shown().get(0));
        click(text(R.string.settings_codec));
        click(text(R.string.codec_vlc));
        assertEquals(text(R.string.codec_vlc), subtitle(text(R.string.settings_codec)));

        click(startingWith(text(R.string.reload_data)));
        click("2 " + text(R.string.hours) + " \u203a");
        assertEquals("2 " + text(R.string.hours), subtitle(startingWith(text(R.string.reload_data))));

        click(text(R.string.max_connections));
        click("5");
        assertEquals("5", subtitle(text(R.string.max_connections)));

        click(text(R.string.cfg_time_shift_from_utc));
        click("3:00");
        assertEquals(DateUtils.formatDuration(activity.getResources(), 3 * 3600), subtitle(text(R.string.cfg_time_shift_from_utc)));

        String epgAddress = startingWith(text(R.string.btn_provider_attr_epg) + LookupStrings.get(-236013080775935L));
        click(epgAddress);
        enter("http://127.0.0.1:9/epg.xml");
        assertEquals("http://127.0.0.1:9/epg.xml", subtitle(epgAddress));

        // All of it is kept with the playlist: a new editor shows the same values.
        openEditor();
        assertEquals(text(R.string.codec_vlc), subtitle(text(R.string.settings_codec)));
        assertEquals("5", subtitle(text(R.string.max_connections)));
        assertEquals("http://127.0.0.1:9/epg.xml", subtitle(epgAddress));
    }

    @Test
    public void aToggleTurnsOnAndOffAndAnInvertedOneStartsOn() throws Exception {
        loadPlaylist();
        openEditor();
        String noCategories = text(R.string.cfg_no_categories);
        assertFalse(checked(noCategories));
        click(noCategories);
        assertTrue(checked(noCategories));
        click(noCategories);
        assertFalse(checked(noCategories));

        String live = text(R.string.menu_live);
        assertTrue(checked(live));
        click(live);
        assertFalse(checked(live));
        click(live);
        assertTrue(checked(live));
    }

    @Test
    public void headersAreAddedAndDeleted() throws Exception {
        loadPlaylist();
        openEditor();
        click(LookupStrings.get(-234338043530495L));
        click(text(R.string.add_new_item));
        enter("X-Test");
        idle();
        idle();
        enter("yes");
        assertEquals("yes", subtitle("X-Test"));
        click("X-Test");
        assertFalse(shown().toString(), shown().contains("X-Test"));
    }

    @Test
    public void categoriesAreFilteredAndRenamed() throws Exception {
        loadPlaylist();
        openEditor();
        String filter = startingWith(text(R.string.cfg_channel_manager_categories) + LookupStrings.get(-232418193149183L));
        click(filter);
        waitFor("Kids");
        assertTrue(checked("Kids") && checked("News"));
        click("Kids");
        click(text(R.string.settings_provider_select_apply));
        click(filter);
        waitFor("Kids");
        assertFalse(checked("Kids"));
        assertTrue(checked("News"));
        // Every category chosen again: the filter is cleared.
        click("Kids");
        click(text(R.string.settings_provider_select_apply));
        click(filter);
        waitFor("Kids");
        assertTrue(checked("Kids") && checked("News"));
        ShadowDialog.getLatestDialog().cancel();
        idle();

        click(startingWith(text(R.string.cfg_channel_manager_categories) + LookupStrings.get(-232946474126591L)));
        waitFor("News");
        click("News");
        enter("Daily");
        openEditor();
        click(startingWith(text(R.string.cfg_channel_manager_categories) + LookupStrings.get(-232946474126591L)));
        waitFor("News");
        assertEquals("Daily", subtitle("News"));
    }

    static void waitFor(String text) throws InterruptedException {
        for (int i = 0; i < 40 && !shown().contains(text); i++) {
            idle();
            Thread.sleep(50);
        }
    }

    @Test
    public void aFilePlaylistsArchiveDaysGiveItsChannelsAnArchive() throws Exception {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ProviderEditFragmentTest.assertChannelsAfterApply(ProviderEditFragmentTest.openEditor(PlaylistImporterTest.pickFile(activity)));
        Channel two = ChannelMenuTest.channel("Two News");
        assertFalse(two.hasArchive);
        openEditor();
        String archiveDays = LookupStrings.get(-233668028632319L);
        click(archiveDays);
        click("3");
        assertEquals("3", subtitle(archiveDays));
        assertTrue(two.hasArchive);
    }

    @Test
    public void aLockedPlaylistRefusesItsSettings() throws Exception {
        loadPlaylist();
        openEditor();
        click(text(R.string.can_not_be_edited));
        click(text(android.R.string.yes));
        PlaylistManager.PlaylistItem item = (PlaylistManager.PlaylistItem) PlaylistManager.getItems(true).get(0);
        assertFalse(item.isAllowed());
        ChannelMenuTest.openSettings(activity);
        click(text(R.string.cfg_section_lists));
        click(text(R.string.settings_provider));
        list(dialog()).performItemClick(null, 0, 0);
        idle();
        assertFalse(shown().toString(), shown().contains(text(R.string.btn_provider_attrs)));
        new ProviderSettings(activity, item);
        idle();
        assertTrue(shown().toString(), shown().contains(text(R.string.can_not_be_edited)));
    }
}
