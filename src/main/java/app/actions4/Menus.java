package app.actions4;

import android.app.Activity;

import java.util.concurrent.Semaphore;

import app.catalog.Category;
import app.catalog.Channel;
import app.catalog.Programme;
import app.dialogs.ActionMenu;
import app.dialogs.PlayerNavigator;
import app.lifecycle.BreadInfo;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import playback.PlaybackState;
import wl.dair.iptv.R;

/**
 * The player's menus: the in-player menu, the track choice, and opening a channel (live, or a
 * programme from the archive).
 */
public final class Menus {
    // Static touches of the player code (read, never locked here); lock is the same semaphore.
    public static final Semaphore semaphore = new Semaphore(1);
    public static final Semaphore lock = semaphore;

    private Menus() {
    }

    public static void showPlayerMenu(Activity activity, PlaybackState state) {
        new PlayerNavigator(state).showMenu();
    }

    /**
     * The track choice of one type (1 audio, 2 video, 3 subtitles); without a type first a menu of
     * the three types. Bit 2 of mask: the type is defaulted.
     */
    public static void showTrackSelector$default(PlaybackState state, Integer type, int mask) {
        PlayerNavigator navigator = new PlayerNavigator(state);
        if ((mask & 2) == 0 && type != null) {
            navigator.showTracks(type.intValue());
            return;
        }
        Activity activity = state.activity;
        ActionMenu menu = new ActionMenu(activity.getString(R.string.media_tracks), null, false);
        int[] types = {1, 3, 2};
        int[] titles = {R.string.media_tracks_audio, R.string.media_tracks_sub, R.string.media_tracks_video};
        for (int i = 0; i < types.length; i++) {
            final int trackType = types[i];
            ActionMenu.addItem(menu, activity.getString(titles[i]), null, null, false, true, null, null, null, null,
                    null, false, null, null, null, new Function0<Unit>() {
                        @Override
                        public Unit invoke() {
                            navigator.showTracks(trackType);
                            return Unit.INSTANCE;
                        }
                    }, 32734);
        }
        menu.show(activity);
    }

    /** Plays the channel live, or the programme from its archive when one is given. */
    public static void openChannel(Activity activity, Channel channel, Programme programme, Category category) {
        if (category == null) {
            category = channel.group;
        }
        BreadInfo bread = new BreadInfo(category != null ? category.name : null, channel.name);
        PlaybackState.PlaybackLauncher.launch(activity, programme != null ? 1 : 0, channel, programme, bread, 0L,
                null, false, false, 0, 992);
    }
}
