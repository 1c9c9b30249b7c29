package app.actions2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ListView;
import app.actions.VodBrowserTest;
import app.actions.WorkerPool;
import app.solravio.VodItem;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import studio.daldefen.ottnavigator.MainActivity;
import studio.daldefen.ottnavigator.VodPlayActivity;
import testing.Views;
import wl.dair.iptv.R;

/** The media library (VodDetailsFragment) on the served vod.m3u, opened from the launcher tile. */
@RunWith(RobolectricTestRunner.class)
public class VodLibraryTest {
    final VodBrowserTest served = new VodBrowserTest();
    MainActivity main;

    @Before
    public void start() throws Exception {
        served.serve();
    }

    /** Adds the served playlist at path, then opens the library from the launcher's tile. */
    void openLibrary(String path) throws Exception {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        VodBrowserTest.loadVodPlaylist(served.server, path);
        ChannelMenuTest.idle();
        clickTile();
    }

    void clickTile() {
        Views.click(main.getWindow().getDecorView(), main.getString(R.string.settings_media_library));
        ChannelMenuTest.idle();
    }

    @After
    public void stop() {
        served.stop();
        // the VOD tree, favourites and suggestions live in static state: the next test starts without them
        WorkerPool.hiddenChannels.rootGroup.children.clear();
        WorkerPool.hiddenChannels.collapsedIds = new java.util.HashSet<>();
        WorkerPool.hiddenChannels.selectedItems = new ArrayList<>();
        app.actions3.UiFlags.flags &= ~0x80;
    }

    /** The rows the library's lists show. */
    List<String> rows() {
        List<String> out = new ArrayList<>();
        for (ListView list : ChannelMenuTest.lists(main.getWindow().getDecorView(), new ArrayList<>())) {
            for (int i = 0; list.isShown() && i < list.getAdapter().getCount(); i++) {
                if (list.getAdapter().getItem(i) instanceof VodItem) out.add(title((VodItem) list.getAdapter().getItem(i)));
            }
        }
        return out;
    }

    static String title(VodItem item) {
        return String.valueOf(new VodDetailsFragment.TitleOf().invoke(item));
    }

    /** Clicks (or long-presses) the library row showing text. */
    void open(String text, boolean longPress) {
        for (ListView list : ChannelMenuTest.lists(main.getWindow().getDecorView(), new ArrayList<>())) {
            for (int i = 0; list.isShown() && i < list.getAdapter().getCount(); i++) {
                if (list.getAdapter().getItem(i) instanceof VodItem && text.equals(title((VodItem) list.getAdapter().getItem(i)))) {
                    if (longPress) list.getOnItemLongClickListener().onItemLongClick(list, null, i, i);
                    else list.performItemClick(null, i, i);
                    ChannelMenuTest.idle();
                    return;
                }
            }
        }
        throw new AssertionError(text + " not in " + rows());
    }

    void back() {
        key(main, KeyEvent.KEYCODE_BACK);
    }

    static void key(Activity activity, int code) {
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, code));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, code));
        ChannelMenuTest.idle();
    }

    /** The activity the main screen starts next: the movie's title is looked up off the main thread, which then starts the player. */
    Intent started() throws InterruptedException {
        Intent started = shadowOf(main).getNextStartedActivity();
        for (int i = 0; i < 50 && started == null; i++) {
            Thread.sleep(50);
            ChannelMenuTest.idle();
            started = shadowOf(main).getNextStartedActivity();
        }
        return started;
    }

    /** Clicks the movie in Films and starts the player the click asks for. */
    ActivityController<VodPlayActivity> play(String title) throws Exception {
        open(title, false);
        Intent started = started();
        assertEquals(VodPlayActivity.class.getName(), started.getComponent().getClassName());
        ActivityController<VodPlayActivity> player = Robolectric.buildActivity(VodPlayActivity.class, started).setup();
        for (int i = 0; i < 20; i++) {
            ChannelMenuTest.idle();
            Thread.sleep(50);
        }
        return player;
    }

    @Test
    public void aLaunchAskingForAMoviePlaysItOnceTheLibraryIsLoaded() throws Exception {
        served.http.createContext("/film.m3u", exchange -> {
            byte[] body = ("#EXTM3U\n#EXTINF:-1 tvg-id=\"alpha\" group-title=\"Films\",Alpha Film\n" + served.server + "/movie/a.mp4\n").getBytes("UTF-8");
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        main = Robolectric.buildActivity(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("_auto_open_vod_id", "alpha")).setup().get();
        VodBrowserTest.loadVodPlaylist(served.server, "/film.m3u");
        Intent started = started();
        assertEquals(VodPlayActivity.class.getName(), started.getComponent().getClassName());
    }

    /** The movies' server answers and then sends nothing yet: the player stays buffering. */
    void hangMovies() {
        served.http.createContext("/movie/", exchange -> {
            exchange.sendResponseHeaders(200, 0);
            new Thread(() -> {
                try {
                    Thread.sleep(30000);
                } catch (InterruptedException e) {
                }
                exchange.close();
            }).start();
        });
    }

    /** Presses Back in the player until it finishes, then ends it as the system does. */
    static void leave(ActivityController<VodPlayActivity> player) throws Exception {
        while (!player.get().isFinishing()) key(player.get(), KeyEvent.KEYCODE_BACK);
        player.pause().stop().destroy();
        Thread.sleep(300);
    }

    @Test
    public void theTileOpensTheCategoriesFoldersGoUpOnBackAndFavouritesGetAGroup() throws Exception {
        openLibrary("/vod.m3u");
        List<String> root = rows();
        assertTrue(root.toString(), root.containsAll(List.of("127.0.0.1", main.getString(R.string.category_recently_added),
                main.getString(R.string.cat_vr_continue), main.getString(R.string.category_movies))));
        open(main.getString(R.string.category_movies), false);
        assertEquals(List.of("Alpha Film", "Beta Film", "Gamma Film"), rows().stream().sorted().toList());
        back();
        assertEquals(root, rows());
        open("127.0.0.1", false);
        open(main.getString(R.string.vod_folder_movies), false);
        open("Films", false);
        assertEquals(List.of("Alpha Film", "Beta Film"), rows());
        // the row's menu adds the movie to the favourites, which then have their group at the root
        open("Alpha Film", true);
        ChannelMenuTest.click(main.getString(R.string.player_menu_favorite_on_details));
        back();
        back();
        back();
        assertTrue(rows().toString(), rows().contains(main.getString(R.string.category_by_favorite)));
        open(main.getString(R.string.category_by_favorite), false);
        assertEquals(List.of("Alpha Film"), rows());
    }

    @Test
    public void aMoviePlaysResumesWhereBackLeftItAndIsSuggestedUnderContinue() throws Exception {
        hangMovies();
        openLibrary("/vod.m3u");
        open("127.0.0.1", false);
        open(main.getString(R.string.vod_folder_movies), false);
        open("Films", false);
        ActivityController<VodPlayActivity> player = play("Beta Film");
        assertEquals("Beta Film", player.get().getIntent().getStringExtra("vod_title"));
        assertTrue(player.get().getIntent().getStringExtra("vod_url").endsWith("/movie/b.mp4"));
        // Back hides the controls, then a step right seeks a minute on; leaving saves the position
        key(player.get(), KeyEvent.KEYCODE_BACK);
        key(player.get(), KeyEvent.KEYCODE_DPAD_RIGHT);
        // the seek waits a second after the last step
        Thread.sleep(1000);
        for (int i = 0; i < 4; i++) ChannelMenuTest.idle();
        assertEquals(60000L, player.get().playerState.player.getCurrentPosition());
        leave(player);
        player = play("Beta Film");
        // the saved minute less a second
        assertEquals(59000L, player.get().playerState.player.getCurrentPosition());
        leave(player);
        for (int i = 0; i < 3; i++) back();
        open(main.getString(R.string.cat_vr_continue), false);
        assertEquals(List.of("Beta Film"), rows());
        // the suggestion plays where it was left (59 s) less a second
        assertEquals(58000L, play("Beta Film").get().playerState.player.getCurrentPosition());
    }

    @Test
    public void thePlayersMenuResizesSetsTheSpeedAndListsTracks() throws Exception {
        hangMovies();
        openLibrary("/vod.m3u");
        open("127.0.0.1", false);
        open(main.getString(R.string.vod_folder_movies), false);
        open("Films", false);
        VodPlayActivity player = play("Alpha Film").get();
        key(player, KeyEvent.KEYCODE_BACK);
        key(player, KeyEvent.KEYCODE_DPAD_CENTER);
        View menu = player.playerState.getViews().menu;
        String resize = player.getString(R.string.settings_player_resize_mode);
        assertTrue(menuTexts(menu).toString(), menuTexts(menu).contains(resize + " (fit)"));
        // resize steps to the next mode
        menuClick(menu, resize + " (fit)");
        assertEquals(1, player.playerState.scaleMode);
        assertTrue(menuTexts(menu).toString(), !menuTexts(menu).contains(resize + " (fit)"));
        // the playback parameters' speed menu sets the player's speed
        menuClick(menu, player.getString(R.string.player_menu_playback_parameters_title));
        ChannelMenuTest.click(player.getString(R.string.player_menu_playback_parameters_speed) + " ›");
        ChannelMenuTest.click("1.5x");
        assertEquals(1.5f, player.playerState.player.getPlaybackParameters().speed, 0.001f);
        // the tracks menu counts the video, audio and subtitle tracks (none while nothing loaded)
        menuClick(menu, player.getString(R.string.media_tracks));
        assertTrue(ChannelMenuTest.shown().toString(), ChannelMenuTest.shown().contains(player.getString(R.string.media_tracks_audio) + " (0)"));
    }

    static List<String> menuTexts(View menu) {
        List<String> out = new ArrayList<>();
        Views.texts(menu, out);
        return out;
    }

    static void menuClick(View menu, String text) {
        View row = Views.find(menu, text);
        while (!row.isClickable()) row = (View) row.getParent();
        row.performClick();
        ChannelMenuTest.idle();
    }

    @Test
    public void aSeriesShowsItsSeasonsAndEpisodesAndItsEndClosesThePlayerBehindThePremiumCheck() throws Exception {
        // each episode is a WAV file of no samples (named .mp4, a file type the player opens as a plain file): it plays to its end at once
        served.http.createContext("/series/", exchange -> {
            byte[] wav = {'R', 'I', 'F', 'F', 36, 0, 0, 0, 'W', 'A', 'V', 'E', 'f', 'm', 't', ' ', 16, 0, 0, 0, 1, 0, 1, 0,
                    0x40, 0x1f, 0, 0, 0x40, 0x1f, 0, 0, 1, 0, 8, 0, 'd', 'a', 't', 'a', 0, 0, 0, 0};
            exchange.sendResponseHeaders(200, wav.length);
            exchange.getResponseBody().write(wav);
            exchange.close();
        });
        openLibrary("/series.m3u");
        open("127.0.0.1", false);
        open(main.getString(R.string.vod_folder_series), false);
        open("Comedy", false);
        open("Show One", false);
        String season = main.getString(R.string.player_episode_details_season);
        assertEquals(List.of(season + " 1", season + " 2"), rows());
        open(season + " 1", false);
        assertEquals(List.of("Pilot", "Second"), rows());
        ActivityController<VodPlayActivity> player = play("Pilot");
        assertTrue(player.get().getIntent().getStringExtra("vod_url").endsWith("/series/s1e1.mp4"));
        assertEquals(1, player.get().getIntent().getIntExtra("vod_ep", 0));
        // the next episode needs premium (hasAccess): unpaid, the player closes at the end
        for (int i = 0; i < 60 && !player.get().isFinishing(); i++) {
            Thread.sleep(100);
            ChannelMenuTest.idle();
        }
        assertTrue(player.get().isFinishing());
        assertTrue(player.get().playerState.getInfo().url.endsWith("/series/s1e1.mp4"));
    }

    /** The library screen inside the launcher's content panel. */
    VodDetailsFragment library() {
        for (androidx.fragment.app.Fragment host : main.getSupportFragmentManager().getFragments()) {
            for (androidx.fragment.app.Fragment child : host.getChildFragmentManager().getFragments()) {
                if (child instanceof VodDetailsFragment) return (VodDetailsFragment) child;
            }
        }
        throw new AssertionError("no library open");
    }

    void options(String... entries) {
        View button = Views.find(library().getView(), main.getString(R.string.menu_settings));
        button.performClick();
        ChannelMenuTest.idle();
        for (String entry : entries) ChannelMenuTest.click(entry);
    }

    @Test
    public void theOptionsSortAFolderAndKeepTheViewMode() throws Exception {
        openLibrary("/vod.m3u");
        open("127.0.0.1", false);
        open(main.getString(R.string.vod_folder_movies), false);
        open("Films", false);
        assertEquals(List.of("Alpha Film", "Beta Film"), rows());
        options(main.getString(R.string.select_sort_order) + " ›", main.getString(R.string.sort_order_cba));
        assertEquals(List.of("Beta Film", "Alpha Film"), rows());
        options(main.getString(R.string.select_sort_order) + " ›", main.getString(R.string.sort_order_abc));
        assertEquals(List.of("Alpha Film", "Beta Film"), rows());
        // by release year, newest first (the served list gives no years); kept when the library opens again
        for (VodItem movie : library().currentFolder.children) movie.info.year = title(movie).startsWith("Alpha") ? 2001 : 2010;
        options(main.getString(R.string.select_sort_order) + " ›", main.getString(R.string.release_date) + " ›");
        assertEquals(List.of("Beta Film", "Alpha Film"), rows());
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        clickTile();
        open("127.0.0.1", false);
        open(main.getString(R.string.vod_folder_movies), false);
        open("Films", false);
        assertEquals(List.of("Beta Film", "Alpha Film"), rows());
        // "Section description: No" hides the description
        options(main.getString(R.string.cfg_section_desc) + " ›", main.getString(R.string.no));
        assertEquals(View.GONE, library().descriptionView.getVisibility());
        // the chosen view mode is kept and shown checked when the menu opens again
        options(main.getString(R.string.setting_list_view_title) + " ›", main.getString(R.string.large_cards));
        assertEquals("card", settings.AppSettings.VIEW_MODE.getString(true));
        options(main.getString(R.string.setting_list_view_title) + " ›");
        View row = (View) Views.find(ChannelMenuTest.dialog(), main.getString(R.string.large_cards)).getParent().getParent();
        assertTrue(((android.widget.CheckBox) ((android.view.ViewGroup) row).getChildAt(1)).isChecked());
    }

    @Test
    public void theTagButtonOffersTheShownFoldersTagsAndFiltersByOne() throws Exception {
        openLibrary("/vod.m3u");
        open("127.0.0.1", false);
        open(main.getString(R.string.vod_folder_movies), false);
        // a long folder of tagged movies (the served list names no tags) shows the button
        VodItem films = library().currentFolder.children.stream().filter(f -> "Films".equals(title(f))).findFirst().get();
        for (int i = 0; i < 20; i++) {
            VodItem movie = new VodItem(films, app.catalog.GroupType.Show);
            movie.setName("Movie " + i);
            movie.info.tags = List.of(i < 5 ? "horror" : "comedy", "hd");
            films.children.add(movie);
        }
        open("Films", false);
        library().tagFilterButton.performClick();
        for (int i = 0; i < 50 && (ShadowDialog.getLatestDialog() == null || !ChannelMenuTest.shown().contains("Horror")); i++) {
            Thread.sleep(100);
            ChannelMenuTest.idle();
        }
        ChannelMenuTest.click("Horror");
        assertEquals(List.of("Movie 0", "Movie 1", "Movie 2", "Movie 3", "Movie 4"), rows());
    }

    @Test
    public void aCatalogueFromTheSettingsIsSearchedAndShowsAMoviesDetails() throws Exception {
        // an extra VOD catalogue (providerList "name,url"); its server answers a search with the match
        served.http.createContext("/catalog.json", exchange -> {
            String query = exchange.getRequestURI().getQuery();
            String body = "{\"items\": [{\"name\": \"Delta Film\", \"url\": \"" + served.server + "/movie/d.mp4\", \"description\": \"A river's mouth.\"}"
                    + (query == null ? ", {\"name\": \"Echo Film\", \"url\": \"" + served.server + "/movie/e.mp4\"}" : "") + "]}";
            byte[] bytes = body.getBytes("UTF-8");
            exchange.sendResponseHeaders(200, bytes.length);
            exchange.getResponseBody().write(bytes);
            exchange.close();
        });
        openCatalogue();
        assertEquals(List.of("Delta Film", "Echo Film"), rows());
        // the selected movie's details show under the list
        VodDetailsFragment library = library();
        library.mainListView.requestFocus();
        key(main, KeyEvent.KEYCODE_DPAD_DOWN);
        assertEquals("Echo Film", library.descriptionView.getText().toString());
        key(main, KeyEvent.KEYCODE_DPAD_UP);
        assertEquals("Delta Film\n\nA river's mouth.", library.descriptionView.getText().toString());
        // a search in the catalogue's folder asks its server and lists what it answers
        library.searchView.setText("delta");
        library.searchView.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        // the search asks the server off the main thread
        for (int i = 0; i < 50 && !rows().equals(List.of("Delta Film")); i++) {
            Thread.sleep(100);
            ChannelMenuTest.idle();
        }
        assertEquals(List.of("Delta Film"), rows());
    }

    @Test
    public void aCataloguesMoviesShowInTheirCategories() throws Exception {
        // the categories come after the items that name them
        served.http.createContext("/catalog.json", exchange -> {
            byte[] bytes = ("{\"items\": [{\"name\": \"Delta Film\", \"url\": \"" + served.server + "/movie/d.mp4\", \"category\": \"7\"},"
                    + " {\"name\": \"Echo Film\", \"url\": \"" + served.server + "/movie/e.mp4\"}],"
                    + " \"categories\": [{\"id\": \"7\", \"name\": \"Dramas\"}]}").getBytes("UTF-8");
            exchange.sendResponseHeaders(200, bytes.length);
            exchange.getResponseBody().write(bytes);
            exchange.close();
        });
        openCatalogue();
        assertEquals(List.of("Echo Film", "Dramas"), rows());
        open("Dramas", false);
        assertEquals(List.of("Delta Film"), rows());
    }

    @Test
    public void aFolderHiddenFromItsMenuLeavesTheList() throws Exception {
        openLibrary("/vod.m3u");
        open("127.0.0.1", false);
        open(main.getString(R.string.vod_folder_movies), false);
        assertEquals(List.of("Films", "Drama"), rows());
        open("Drama", true);
        ChannelMenuTest.click(main.getString(R.string.channel_more_hide_desc));
        // Back leaves the menu, and the folder's list is shown again
        ShadowDialog.getLatestDialog().onBackPressed();
        ChannelMenuTest.idle();
        assertEquals(List.of("Films"), rows());
        // the folder stays hidden when the movies folder opens again
        back();
        open(main.getString(R.string.vod_folder_movies), false);
        assertEquals(List.of("Films"), rows());
    }

    @Test
    public void aPinnedFolderShowsAtTheRootAndOpensItsTarget() throws Exception {
        openLibrary("/vod.m3u");
        open("127.0.0.1", false);
        open(main.getString(R.string.vod_folder_movies), false);
        open("Films", false);
        // the pin task of the folder's menu (its menu entry is not in this build) stores the folder's path
        new app.actions.PlaylistAddTask(null, library().currentFolder).invoke();
        Thread.sleep(500);
        back();
        back();
        back();
        // the library's reload (options, media library) brings the pinned folder to the root
        options(main.getString(R.string.settings_media_library) + " ›");
        for (int i = 0; i < 60 && !rows().contains("Films"); i++) {
            Thread.sleep(100);
            ChannelMenuTest.idle();
        }
        ShadowDialog.getLatestDialog().onBackPressed();
        assertTrue(rows().toString(), rows().contains("Films"));
        open("Films", false);
        assertEquals(List.of("Alpha Film", "Beta Film"), rows());
    }

    /** Opens the extra VOD catalogue (providerList "name,url") at /catalog.json from the library's options. */
    private void openCatalogue() throws Exception {
        settings.AppSettings.PrefsGroup.setValue(settings.AppSettings.prefs, settings.AppSettings.providerList, "Cat," + served.server + "/catalog.json");
        openLibrary("/vod.m3u");
        // the options' media library entry loads every source again
        options(main.getString(R.string.settings_media_library) + " ›");
        for (int i = 0; i < 60 && !rows().contains("№ 1 Cat"); i++) {
            Thread.sleep(100);
            ChannelMenuTest.idle();
        }
        ShadowDialog.getLatestDialog().dismiss();
        open("№ 1 Cat", false);
    }
}
