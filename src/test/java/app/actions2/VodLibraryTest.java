package app.actions2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;
import android.view.View;
import android.widget.ListView;
import app.actions.VodBrowserTest;
import app.solravio.VodItem;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import studio.daldefen.ottnavigator.MainActivity;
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
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        VodBrowserTest.loadVodPlaylist(served.server);
        ChannelMenuTest.idle();
        View tile = Views.find(main.getWindow().getDecorView(), main.getString(R.string.settings_media_library));
        while (!tile.isClickable()) tile = (View) tile.getParent();
        tile.performClick();
        ChannelMenuTest.idle();
    }

    @After
    public void stop() {
        served.stop();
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
        main.getWindow().getDecorView().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        main.getWindow().getDecorView().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        ChannelMenuTest.idle();
    }

    @Test
    public void theTileOpensTheCategoriesFoldersGoUpOnBackAndFavouritesGetAGroup() {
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
}
