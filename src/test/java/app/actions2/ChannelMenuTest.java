package app.actions2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testing.Views.find;
import static testing.Views.texts;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import app.actions.ChannelNumbers;
import app.actions.ParentalControl;
import app.actions.ChannelRepository;
import app.actions.WorkerPool;
import app.actions3.UiFlags;
import app.actions4.DateUtils;
import app.catalog.Category;
import app.catalog.Channel;
import app.playlist2.PlaylistManager;
import com.sun.net.httpserver.HttpServer;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import settings.AppRuntime;
import settings.AppSettings;
import studio.daldefen.ottnavigator.MainActivity;
import testing.Views;
import wl.dair.iptv.R;

/** The channel and category menus, reached as the user does: settings, lists, channel manager. */
@RunWith(RobolectricTestRunner.class)
public class ChannelMenuTest {
    HttpServer http;
    MainActivity activity;

    @Before
    public void loadPlaylist() throws Exception {
        http = servePlaylist();
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
    }

    @After
    public void stop() {
        http.stop(0);
        clearPlaylist();
    }

    /** Serves the test playlist on loopback and applies it in the playlist editor, as the user adds one. */
    static HttpServer servePlaylist() throws Exception {
        HttpServer http = ProviderEditFragmentTest.serveM3u(null);
        // Statics outlive a test: the applied-playlist flag, the unlock times, the cached lock
        // setting and the channel / category options.
        UiFlags.flags &= ~2;
        ParentalControl.mainUnlockUntil = 0L;
        ParentalControl.secondaryUnlockUntil = 0L;
        ChannelMenus.menusLocked = null;
        Category.records.clear();
        WorkerPool.cleanupTask.reload();
        ProviderEditFragment editor = ProviderEditFragmentTest.openEditor(new Intent().putExtra("prov_tpl", "_playlist"));
        editor.urlValue.setText("http://127.0.0.1:" + http.getAddress().getPort() + "/list.m3u");
        ProviderEditFragmentTest.assertChannelsAfterApply(editor);
        return http;
    }

    /**
     * Leaves no playlist, channels, unlock, channel or category options behind for the next tests
     * (a save of the store still pending then writes none of them into the next test's).
     */
    static void clearPlaylist() {
        PlaylistManager.INSTANCE.saveItems(new ArrayList<PlaylistManager.PlaylistItem>(), null);
        WorkerPool.channelIndex.saveChannels(new ArrayList<Channel>(), false);
        WorkerPool.cleanupTask.options.clear();
        ParentalControl.mainUnlockUntil = 0L;
        ParentalControl.secondaryUnlockUntil = 0L;
        ChannelMenus.menusLocked = null;
        Category.records.clear();
        UiFlags.flags &= ~2;
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
    }

    static ListView list(View v) {
        if (v instanceof ListView) return (ListView) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                ListView found = list(((ViewGroup) v).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    static View dialog() {
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    /** Clicks a menu row by its text, or a row of the dialog's list. */
    static void click(String text) {
        ListView listView = list(dialog());
        if (listView != null) {
            for (int i = 0; i < listView.getAdapter().getCount(); i++) {
                if (text.equals(String.valueOf(listView.getAdapter().getItem(i)))) {
                    listView.performItemClick(null, i, i);
                    idle();
                    return;
                }
            }
        }
        View v = find(dialog(), text);
        if (v == null) throw new AssertionError(text + " not in " + shown());
        while (!v.isClickable()) v = (View) v.getParent();
        v.performClick();
        idle();
    }

    void click(int res) {
        click(activity.getString(res));
    }

    static void enter(String text) {
        EditText field = (EditText) ShadowDialog.getLatestDialog().getCurrentFocus();
        field.setText(text);
        click(field.getContext().getString(android.R.string.ok));
    }

    static List<String> shown() {
        List<String> out = new ArrayList<>();
        texts(dialog(), out);
        return out;
    }

    void openSettings() {
        openSettings(activity);
    }

    static void openSettings(MainActivity activity) {
        Views.click(activity.getWindow().getDecorView(), activity.getString(R.string.menu_settings));
        idle();
    }

    /** Settings, lists, the channel manager's channels menu, all channels, then the channel. */
    void openChannelMenu(String title) {
        openSettings();
        click(R.string.cfg_section_lists);
        click(R.string.cfg_channel_manager_channels);
        click(R.string.category_all_channels);
        click(title);
    }

    static Channel channel(String title) {
        for (Channel channel : WorkerPool.channelIndex.channelList) {
            if (title.equals(channel.getTitle())) return channel;
        }
        throw new AssertionError(title);
    }

    @Test
    public void theChannelMenuEditsFavouriteNumberCategoryNameAndHiding() {
        AppSettings.Prefs.putAll(Map.of(AppSettings.MENU_LEVEL, "1"), true);
        Channel two = channel("Two News");

        openChannelMenu("Two News");
        assertEquals("Two News", shown().get(0));
        click(R.string.player_menu_favorite_on_details);
        assertTrue(ChannelNumbers.isFavorite(two));
        assertFalse(Boolean.TRUE.equals(two.getCachedEntry().hidden));
        openChannelMenu("Two News");
        assertTrue(shown().toString(), shown().contains(activity.getString(R.string.ch_manage_status_favorite)));
        click(R.string.player_menu_favorite_off_details);
        assertFalse(ChannelNumbers.isFavorite(two));

        // Any digits are accepted (0, 1-9999); the menu comes back with the new number.
        openChannelMenu("Two News");
        click(activity.getString(R.string.ch_opt_change_number) + " \u203a");
        enter("45");
        assertEquals(Integer.valueOf(45), two.getCachedEntry().num);
        assertTrue(shown().toString(), shown().contains("45"));
        ShadowDialog.getLatestDialog().dismiss();

        openChannelMenu("Two News");
        click(activity.getString(R.string.channel_move_cat) + " \u203a");
        enter("Sport");
        assertEquals("Sport", two.group.title);
        assertEquals(List.of(two), ChannelRepository.getChannels(WorkerPool.channelIndex, two.group, false, false, false, false, 0));

        openChannelMenu("Two News");
        click(R.string.ch_manage_rename);
        enter("Second");
        assertEquals("Second", two.getCachedEntry().channelName);

        // Hide, then show again, from the restrict/hide submenu.
        ChannelMenus.showChannelMenu(activity, null, null, null, two);
        idle();
        click(R.string.ch_man_restrict_access);
        click(activity.getString(R.string.channel_more_hide_desc) + " \u203a");
        assertEquals(Boolean.TRUE, two.getCachedEntry().hidden);
        assertFalse(ChannelRepository.getChannels(WorkerPool.channelIndex, null, false, false, false, false, 0).contains(two));
        ChannelMenus.showChannelMenu(activity, null, null, null, two);
        idle();
        assertTrue(shown().toString(), shown().contains(activity.getString(R.string.ch_manage_status_hidden)));
        click(R.string.ch_man_restrict_access);
        click(activity.getString(R.string.ch_manage_show) + " \u203a");
        assertNull(two.getCachedEntry().hidden);
    }

    static Category category(String name) {
        for (Category category : WorkerPool.channelIndex.categoryList) {
            if (name.equals(category.name)) return category;
        }
        throw new AssertionError(name);
    }

    @Test
    public void theCategoryMenuSortsRenamesRestrictsAndHides() {
        ParentalControl.restrictedCode.setValue("1234");
        ParentalControl.mainUnlockUntil = Long.MAX_VALUE / 2;
        ParentalControl.secondaryUnlockUntil = Long.MAX_VALUE / 2;
        Category kids = category("Kids");
        openSettings();
        click(R.string.cfg_section_lists);
        click(R.string.cfg_channel_manager_categories);
        click(R.string.category_by_unsorted);
        assertTrue(shown().toString(), shown().containsAll(List.of("News", "Kids")));
        click("Kids");
        assertEquals("Kids", shown().get(0));

        click(activity.getString(R.string.select_sort_order) + " \u203a");
        click(activity.getString(R.string.settings_channel_sort_mode_name) + " \u203a");
        assertEquals(Integer.valueOf(2), kids.getSettings().sort);

        CategoryMenus.showEditMenu(activity, null, null, kids);
        idle();
        click(R.string.ch_man_restrict_access);
        assertEquals(Boolean.TRUE, kids.getSettings().restricted);
        click(R.string.ch_man_restrict_access);
        assertNull(kids.getSettings().restricted);

        CategoryMenus.showEditMenu(activity, null, null, kids);
        idle();
        click(activity.getString(R.string.ch_manage_rename) + " \u203a");
        enter("Children");
        assertEquals("Children", kids.name);
        assertEquals("Children", channel("Three Kids").group.name);
        // only the letter case changes: the channels stay in the group under the same key
        CategoryMenus.showEditMenu(activity, null, null, kids);
        idle();
        click(activity.getString(R.string.ch_manage_rename) + " \u203a");
        enter("CHILDREN");
        assertTrue(WorkerPool.channelIndex.cache.groups.get("children").contains(channel("Three Kids")));

        CategoryMenus.showEditMenu(activity, null, null, kids);
        idle();
        click(activity.getString(R.string.channel_more_hide_desc) + " \u203a");
        assertEquals(Boolean.TRUE, kids.getSettings().hidden);
        assertFalse(ChannelRepository.getCategories$default(WorkerPool.channelIndex, false, false, false, 0).contains(kids));
    }

    @Test
    public void aRestrictedChannelAsksThePinAndAWrongPinIsRefused() {
        ParentalControl.restrictedCode.setValue("1234");
        ParentalControl.mainUnlockUntil = Long.MAX_VALUE / 2;
        ParentalControl.secondaryUnlockUntil = Long.MAX_VALUE / 2;
        Channel two = channel("Two News");
        openChannelMenu("Two News");
        click(R.string.ch_man_restrict_access);
        click(R.string.ch_man_restrict_access);
        assertEquals(Boolean.TRUE, two.getCachedEntry().restricted);
        ShadowDialog.getLatestDialog().dismiss();

        // Locked again: playing the channel from the Live screen asks the PIN first.
        ParentalControl.mainUnlockUntil = 0L;
        ParentalControl.secondaryUnlockUntil = 0L;
        Views.click(activity.getWindow().getDecorView(), activity.getString(R.string.menu_live));
        idle();
        ListView channels = null;
        for (ListView candidate : lists(activity.getWindow().getDecorView(), new ArrayList<>())) {
            for (int i = 0; i < candidate.getAdapter().getCount(); i++) {
                if ("Two News".equals(candidate.getAdapter().getItem(i))) {
                    channels = candidate;
                    channels.performItemClick(null, i, i);
                }
            }
        }
        idle();
        assertTrue(channels != null);
        assertTrue(shown().toString(), shown().contains("PIN"));
        enter("1111");
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertTrue(shown().toString(), shown().contains("PIN"));
        enter("1234");
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertTrue(String.valueOf(started), started != null && started.getComponent().getClassName().endsWith("PlayerActivity"));
    }

    @Test
    public void aRestrictedCategoryAsksThePinAndAWrongPinIsRefused() {
        ParentalControl.restrictedCode.setValue("1234");
        ParentalControl.mainUnlockUntil = Long.MAX_VALUE / 2;
        ParentalControl.secondaryUnlockUntil = Long.MAX_VALUE / 2;
        Category kids = category("Kids");
        CategoryMenus.showEditMenu(activity, null, null, kids);
        idle();
        click(R.string.ch_man_restrict_access);
        assertEquals(Boolean.TRUE, kids.getSettings().restricted);
        ShadowDialog.getLatestDialog().dismiss();

        ParentalControl.mainUnlockUntil = 0L;
        ParentalControl.secondaryUnlockUntil = 0L;
        Views.click(activity.getWindow().getDecorView(), activity.getString(R.string.menu_live));
        idle();
        List<ListView> live = lists(activity.getWindow().getDecorView(), new ArrayList<>());
        ListView categories = live.get(0);
        int position = -1;
        for (int i = 0; i < categories.getAdapter().getCount(); i++) {
            if ("Kids".equals(categories.getAdapter().getItem(i))) position = i;
        }
        categories.performItemClick(null, position, position);
        idle();
        assertTrue(shown().toString(), shown().contains("PIN"));
        enter("1111");
        assertFalse(liveChannels(live.get(1)).contains("Three Kids"));
        enter("1234");
        assertEquals(List.of("Three Kids"), liveChannels(lists(activity.getWindow().getDecorView(), new ArrayList<>()).get(1)));
    }

    static List<String> liveChannels(ListView channels) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < channels.getAdapter().getCount(); i++) out.add(String.valueOf(channels.getAdapter().getItem(i)));
        return out;
    }

    static List<ListView> lists(View v, List<ListView> out) {
        if (v instanceof ListView) out.add((ListView) v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) lists(((ViewGroup) v).getChildAt(i), out);
        }
        return out;
    }

    @Test
    public void theChannelManagerListsChannelsFavouritesHiddenAndCategories() {
        ChannelNumbers.setHidden(channel("One News"), true);
        ChannelRepository.setHidden(WorkerPool.channelIndex, null, channel("Three Kids"), true, 1);
        openSettings();
        click(R.string.cfg_section_lists);
        click(R.string.cfg_channel_manager_channels);
        click(R.string.category_all_channels);
        assertTrue(shown().toString(), shown().containsAll(List.of("One News", "Two News", "Three Kids")));
        ShadowDialog.getLatestDialog().dismiss();

        openSettings();
        click(R.string.cfg_section_lists);
        click(R.string.cfg_channel_manager_channels);
        click(R.string.category_by_favorite);
        assertEquals(List.of("One News"), items());
        ShadowDialog.getLatestDialog().dismiss();

        openSettings();
        click(R.string.cfg_section_lists);
        click(R.string.cfg_channel_manager_channels);
        click(activity.getString(R.string.cfg_channel_manager_filters) + ": " + activity.getString(R.string.ch_manage_status_hidden));
        assertEquals(List.of("Three Kids"), items());
        ShadowDialog.getLatestDialog().dismiss();

        openSettings();
        click(R.string.cfg_section_lists);
        click(R.string.cfg_channel_manager_categories);
        click(R.string.category_by_unsorted);
        assertEquals(List.of("Kids", "News"), items());
    }

    static List<String> items() {
        ListView listView = list(dialog());
        List<String> out = new ArrayList<>();
        for (int i = 0; i < listView.getAdapter().getCount(); i++) out.add(String.valueOf(listView.getAdapter().getItem(i)));
        return out;
    }

    @Test
    public void theSearchFindsChannelsByAQueryAndAnEmptyQueryClearsThem() throws Exception {
        Views.click(activity.getWindow().getDecorView(), activity.getString(R.string.menu_search));
        idle();
        EditText query = (EditText) ShadowDialog.getLatestDialog().getCurrentFocus();
        query.setText("news");
        for (int i = 0; i < 40 && !shown().contains("Two News"); i++) {
            idle();
            Thread.sleep(50);
        }
        List<String> found = shown();
        assertTrue(found.toString(), found.containsAll(List.of("One News", "Two News")));
        assertFalse(found.toString(), found.contains("Three Kids"));
        query.setText(" ");
        idle();
        Thread.sleep(300);
        idle();
        assertFalse(shown().toString(), shown().contains("One News") || shown().contains("Two News"));
    }

    @Test
    public void theChannelsEpgSubmenuShiftsItsGuideAndTheChannelGoesOnTheMainScreen() {
        Channel two = channel("Two News");
        openChannelMenu("Two News");
        click(R.string.settings_epg);
        assertTrue(shown().toString(), shown().contains(activity.getString(R.string.map_channel_to_epg)));
        String shift = activity.getString(R.string.cfg_time_shift_from_utc) + " (TZ) \u203a";
        click(shift);
        click("3:00");
        assertEquals(Integer.valueOf(3 * 3600), two.getCachedEntry().timeZone);
        assertEquals("Two News", shown().get(0));
        click(R.string.settings_epg);
        List<String> epg = shown();
        assertEquals(DateUtils.formatDuration(activity.getResources(), 3 * 3600), epg.get(epg.indexOf(shift) + 1));
        ShadowDialog.getLatestDialog().dismiss();
        // a zone stored in hours (small values) shows the same three hours
        two.getCachedEntry().timeZone = 3;
        openChannelMenu("Two News");
        click(R.string.settings_epg);
        epg = shown();
        assertEquals(DateUtils.formatDuration(activity.getResources(), 3 * 3600), epg.get(epg.indexOf(shift) + 1));
        ShadowDialog.getLatestDialog().dismiss();

        // On the main screen: the menu marks it; the main screen's channel tiles are premium only.
        openChannelMenu("Two News");
        String mainScreen = activity.getString(R.string.show_on_main_screen) + " \u203a";
        click(mainScreen);
        openChannelMenu("Two News");
        assertTrue(((CheckBox) ((ViewGroup) find(dialog(), mainScreen).getParent().getParent()).getChildAt(1)).isChecked());
        // Auto start: the menu marks it, and the external player chooser keeps its setting.
        AppRuntime.syncRegistry.set(true);
        String autoStart = activity.getString(R.string.auto_start_this_ch_on_start) + " \u203a";
        click(autoStart);
        openChannelMenu("Two News");
        assertTrue(((CheckBox) ((ViewGroup) find(dialog(), autoStart).getParent().getParent()).getChildAt(1)).isChecked());
        assertTrue(AppRuntime.syncRegistry.isEnabled());
        MainActivity restarted = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        assertNull(find(restarted.getWindow().getDecorView(), "Two News"));
        // the next launch opens the player on it once the channels are loaded
        Intent started = shadowOf(restarted).getNextStartedActivity();
        assertTrue(String.valueOf(started), started != null && started.getComponent().getClassName().endsWith("PlayerActivity"));
        assertEquals(two.name, started.getStringExtra("channel"));
    }

    @Test
    public void theStartCategoryIsWhereLiveOpensAndChoosingItAgainClearsIt() {
        openSettings();
        click(R.string.cfg_section_lists);
        click(R.string.cfg_channel_manager_categories);
        click(R.string.category_by_unsorted);
        click("Kids");
        String start = activity.getString(R.string.cat_manage_start_this_cat_on);
        click(start);
        CategoryMenus.showEditMenu(activity, null, null, category("Kids"));
        idle();
        assertTrue(((CheckBox) ((ViewGroup) find(dialog(), start).getParent().getParent()).getChildAt(1)).isChecked());
        ShadowDialog.getLatestDialog().dismiss();
        assertEquals(List.of("Three Kids"), liveChannels(openLive(activity).get(1)));

        CategoryMenus.showEditMenu(activity, null, null, category("Kids"));
        idle();
        click(start);
        MainActivity again = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        assertEquals(List.of("One News", "Two News"), liveChannels(openLive(again).get(1)));
    }

    @Test
    public void massHideHidesACategoryAndMarksAllVisibleAgain() {
        Category kids = category("Kids");
        openSettings();
        click(R.string.cfg_section_lists);
        click(R.string.cfg_channel_manager_channels);
        click(activity.getString(R.string.mass_hide_header) + ", " + activity.getString(R.string.channel_more_hide_desc));
        assertTrue(shown().toString(), shown().containsAll(List.of("Kids", "News")));
        click("Kids");
        assertEquals(Boolean.TRUE, kids.getSettings().hidden);
        assertFalse(ChannelRepository.getCategories$default(WorkerPool.channelIndex, false, false, false, 0).contains(kids));
        click(activity.getString(R.string.mark_all_visible) + " \u203a");
        assertFalse(Boolean.TRUE.equals(kids.getSettings().hidden));
        assertTrue(ChannelRepository.getCategories$default(WorkerPool.channelIndex, false, false, false, 0).contains(kids));
    }

    @Test
    public void aCodecChosenForSeveralChannelsOfACategoryKeepsTheirNumbers() {
        Channel one = channel("One News");
        Integer number = one.getCachedEntry().num;
        CategoryMenus.showEditMenu(activity, null, null, category("News"));
        idle();
        click(activity.getString(R.string.action_with_multiple_channels) + " \u203a");
        click(activity.getString(R.string.play_switch_codec) + " \u203a");
        click(activity.getString(R.string.codec_vlc));
        click("One News");
        click(R.string.settings_provider_select_apply);
        assertEquals(Integer.valueOf(3), one.getCachedEntry().codec);
        assertEquals(number, one.getCachedEntry().num);
        assertNull(channel("Two News").getCachedEntry().codec);
    }

    @Test
    public void backFromTheChannelManagersFirstMenuReturnsToTheSettings() {
        openSettings();
        click(R.string.cfg_section_lists);
        click(R.string.cfg_channel_manager_channels);
        assertTrue(shown().toString(), shown().contains(activity.getString(R.string.category_all_channels)));
        ShadowDialog.getLatestDialog().cancel();
        idle();
        assertTrue(shown().toString(), shown().containsAll(List.of(activity.getString(R.string.cfg_channel_manager_channels),
                activity.getString(R.string.cfg_channel_manager_categories))));
    }

    /** The Live screen's category and channel lists. */
    List<ListView> openLive(MainActivity main) {
        Views.click(main.getWindow().getDecorView(), main.getString(R.string.menu_live));
        idle();
        return lists(main.getWindow().getDecorView(), new ArrayList<>());
    }

    static void clickRow(ListView list, String text) {
        int position = liveChannels(list).indexOf(text);
        list.performItemClick(null, position, position);
        idle();
    }

    @Test
    public void aFavouriteShowsInTheFavouritesCategoryAndAllChannelsListsEveryVisibleChannel() {
        ChannelNumbers.setHidden(channel("Two News"), true);
        ChannelRepository.setHidden(WorkerPool.channelIndex, null, channel("Three Kids"), true, 1);
        List<ListView> live = openLive(activity);
        String favourites = activity.getString(R.string.category_fav_channels);
        String all = activity.getString(R.string.category_all_channels);
        assertEquals(List.of(favourites, "News", all), liveChannels(live.get(0)));
        clickRow(live.get(0), favourites);
        assertEquals(List.of("Two News"), liveChannels(live.get(1)));
        clickRow(live.get(1), "Two News");
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertTrue(String.valueOf(started), started != null && started.getComponent().getClassName().endsWith("PlayerActivity"));
        clickRow(live.get(0), all);
        assertEquals(List.of("One News", "Two News"), liveChannels(live.get(1)));
    }

    @Test
    public void aChannelMovedInTheLiveListKeepsItsPlaceWhenTheListIsBuiltAgain() {
        // the sort mode that reads the moved order
        AppSettings.PrefsGroup.putString(null, AppSettings.SORT_MODE, "Number");
        app.actions.AppInitializer.refreshSettings(true);
        List<ListView> live = openLive(activity);
        clickRow(live.get(0), activity.getString(R.string.category_all_channels));
        ListView channels = live.get(1);
        int three = liveChannels(channels).indexOf("Three Kids");
        channels.getOnItemLongClickListener().onItemLongClick(channels, null, three, three);
        idle();
        click(activity.getString(R.string.pos_rearrange) + " \u203a");
        clickRow(channels, "One News");
        assertEquals(List.of("Three Kids", "One News", "Two News"), liveChannels(channels));

        MainActivity again = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        live = openLive(again);
        clickRow(live.get(0), activity.getString(R.string.category_all_channels));
        assertEquals(List.of("Three Kids", "One News", "Two News"), liveChannels(live.get(1)));
    }

    @Test
    public void aCategorysOwnSortModeOrdersItsChannelsOverTheGlobalOne() {
        // opened more often: first by the global mode, Frequency
        channel("Two News").getCachedEntry().count = 3;
        List<ListView> live = openLive(activity);
        clickRow(live.get(0), "News");
        assertEquals(List.of("Two News", "One News"), liveChannels(live.get(1)));
        CategoryMenus.showSortModeMenu(category("News"), activity, null);
        idle();
        click(activity.getString(R.string.settings_channel_sort_mode_name) + " \u203a");
        MainActivity again = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        live = openLive(again);
        clickRow(live.get(0), "News");
        assertEquals(List.of("One News", "Two News"), liveChannels(live.get(1)));
        clickRow(live.get(0), activity.getString(R.string.category_all_channels));
        assertEquals(List.of("Two News", "One News", "Three Kids"), liveChannels(live.get(1)));
    }

    @Test
    public void aNumberedChannelComesFirst() {
        openChannelMenu("Two News");
        click(activity.getString(R.string.ch_opt_change_number) + " \u203a");
        enter("1");
        ShadowDialog.getLatestDialog().dismiss();
        List<ListView> live = openLive(activity);
        clickRow(live.get(0), activity.getString(R.string.category_all_channels));
        assertEquals(List.of("Two News", "One News", "Three Kids"), liveChannels(live.get(1)));
    }

    @Test
    public void renumberingChannelsThatHeldEachOthersNumbersKeepsBothNumbers() {
        Channel one = channel("One News");
        Channel two = channel("Two News");
        WorkerPool.cleanupTask.setNumber(one, 2);
        WorkerPool.cleanupTask.setNumber(two, 1);
        new ChannelNumberingAction(1, null, kotlin.LazyKt.lazyOf(List.of(one, two))).invoke();
        assertEquals(Integer.valueOf(1), one.getCachedEntry().num);
        assertEquals(Integer.valueOf(2), two.getCachedEntry().num);
    }

    @Test
    public void theOptionsStoreKeepsWhatTheMenusSaveAcrossARestart() throws Exception {
        ChannelNumbers store = WorkerPool.cleanupTask;
        Channel one = channel("One News");
        Channel two = channel("Two News");
        Category kids = category("Kids");
        ChannelNumbers.setHidden(one, true);
        store.setNumber(one, 7);
        store.setNumber(two, 8);
        // an empty entry is number 0, no number: a second channel cleared too is no clash
        new ChannelNumberChangeAction(activity, null, null, null, two).invoke("");
        new ChannelNumberChangeAction(activity, null, null, null, one).invoke("");
        assertNull(one.getCachedEntry().num);
        assertEquals(0, ChannelNumbers.getNumber(store, two, null, 6));
        store.setNumber(one, 7);
        // the hide menu's channel row flushes the store and keeps the other channels' options
        new ToggleChannelHiddenOptionAction(two).invoke();
        restart();
        assertTrue(ChannelNumbers.isFavorite(one));
        assertEquals(Integer.valueOf(7), one.getCachedEntry().num);
        assertEquals(Boolean.TRUE, two.getCachedEntry().hidden);
        assertNull(two.getCachedEntry().num);
        // its category row saves through refresh()
        new ToggleCategoryHiddenAction(kids).invoke();
        restart();
        assertEquals(Boolean.TRUE, kids.getSettings().hidden);

        // restore original state forgets the channel's options; a favourite set afterwards is kept
        new RestoreOriginalOrderAction(null, kotlin.LazyKt.lazyOf(List.of(one))).invoke();
        assertNull(one.getCachedEntry().num);
        ChannelNumbers.setHidden(one, false);
        ChannelNumbers.setHidden(two, true);
        restart();
        assertTrue(ChannelNumbers.isFavorite(two));
    }

    /** Waits for the store's own save, then reads it back as the next start does. */
    void restart() throws Exception {
        android.content.SharedPreferences prefs = activity.getSharedPreferences("chopt", 0);
        prefs.edit().putString("c:saved", "{}").commit();
        for (int i = 0; i < 100 && prefs.contains("c:saved"); i++) Thread.sleep(20);
        assertFalse(prefs.contains("c:saved"));
        Category.records.clear();
        WorkerPool.cleanupTask.reload();
    }
}
