package app.actions4;

import android.app.Activity;
import android.view.KeyEvent;

import java.util.ArrayList;
import java.util.Locale;

import java.util.concurrent.Semaphore;

import app.catalog.Category;
import app.catalog.Channel;
import app.catalog.Programme;
import app.dialogs.ActionMenu;
import app.dialogs.PlayerNavigator;
import app.dialogs.ShowPlayerMenuAction;
import app.actions.RequestQueue;
import app.lifecycle.BreadInfo;
import kotlin.jvm.functions.Function1;
import settings.AppSettings;
import settings.KeyAction;
import studio.daldefen.ottnavigator.PlayerActivity;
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
        ShowPlayerMenuAction.INSTANCE.invoke(state);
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

    /** What a key released in a player menu stands for: Back (or Escape) closes the menu. */
    public static KeyAction actionForKey(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_ESCAPE) {
            return KeyAction.CLOSE;
        }
        return KeyAction.NONE;
    }

    /**
     * The languages the player prefers for the channel's audio (or subtitle) tracks, best first:
     * the preferredLanguages setting, then the app language and the device's ISO 639-2 language.
     * Mask bits 2 and 4 leave the flag and the last argument at their defaults; the list is the
     * same for both kinds.
     */
    public static String[] preferredLanguages(Channel channel, boolean audio, int mask) {
        ArrayList<String> languages = new ArrayList<>(AppSettings.split(AppSettings.preferredLanguages, ','));
        String appLanguage = LocaleHelper.resolveLanguage(null);
        if (!languages.contains(appLanguage)) {
            languages.add(appLanguage);
        }
        String iso3;
        try {
            iso3 = Locale.getDefault().getISO3Language();
        } catch (Exception e) {
            iso3 = Locale.ENGLISH.getISO3Language();
        }
        if (!languages.contains(iso3)) {
            languages.add(iso3);
        }
        return languages.toArray(new String[0]);
    }

    /**
     * A reminder whose entry is marked hidden does not switch by itself: a menu names the channel
     * and the programme, and its item plays the channel through onPlay.
     */
    public static void showChannelMenu(PlayerActivity activity, Channel channel, RequestQueue.Entry entry, Function1<Channel, Unit> onPlay) {
        ActionMenu menu = new ActionMenu(channel.name, null, false, 6);
        if (entry.item.title != null) {
            menu.setSubtitle(entry.item.title);
        }
        ActionMenu.addItem(menu, activity.getString(R.string.player_menu_2live), channel.name, null, false, false, null, null, null, null,
                null, false, null, null, null, new Function0<Unit>() {
                    @Override
                    public Unit invoke() {
                        onPlay.invoke(channel);
                        return Unit.INSTANCE;
                    }
                }, 32764);
        menu.show(activity);
    }

    /**
     * The playback parameters menu of the VOD player: its subtitle shows the current speed and
     * volume, read through the two suppliers.
     */
    public static void populate(ActionMenu menu, Activity activity, Function0 volume, Function0 speed) {
        float volumeValue = ((Number) volume.invoke()).floatValue();
        float speedValue = ((Number) speed.invoke()).floatValue();
        menu.setSubtitle(activity.getString(R.string.player_menu_playback_parameters_speed) + ": " + speedValue + "x, " + Math.round(volumeValue * 100) + "%");
    }
}
