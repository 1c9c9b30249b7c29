package app.dialogs;

import android.app.Activity;
import android.view.View;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.actions.ArchiveUrls;
import app.catalog.Channel;
import app.catalog.Programme;
import app.playlist2.CodecPlayer;
import app.player.PlayerController;
import app.player.ui.ResizeModes;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.Triple;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import playback.PlaybackState;
import settings.ActionMenus;
import settings.AppRuntime;
import settings.AppSettings;
import studio.daldefen.ottnavigator.PlayerActivity;
import tracks.TrackInfo;
import tvguide.TvGuideDialog;
import wl.dair.iptv.R;

/**
 * The in-player menu: tracks, aspect, speed, back to live, timeshift, other airings, pause, last channel,
 * channel list, the channel's timetable, other source, switch codec, TV guide, search, picture-in-picture,
 * settings and exit, each row running on the playing session. A long click pins a row's section to the
 * top of the menu.
 */
public final class PlayerNavigator {
    /** Order of the menu's sections within a group. */
    public static final Lazy sectionOrder = LazyKt.lazy(() -> {
        LinkedHashMap<String, Integer> order = new LinkedHashMap<>();
        String[] keys = { "tracks", "aspect", "speed", "live", "timeshift", "future", "pause", "last", "channels", "timetable", "source",
                "codec", "guide", "search", "pip", "settings", "exit" };
        for (int i = 0; i < keys.length; i++) {
            order.put(keys[i], keys.length - i);
        }
        return order;
    });

    public static final Route route = new Route();
    public static final double[] SPEEDS = { 0.5, 0.75, 1.0, 1.25, 1.5, 2.0 };

    public final PlaybackState playback;
    public final PlayerController controller;
    public long lastKeyTime;
    public ActionMenu menu;

    public PlayerNavigator(PlaybackState playback) {
        this.playback = playback;
        this.controller = new PlayerController(playback);
    }

    /** One row of the menu, pinnable by its id. */
    public static final class ListEntry {
        public final String id;
        public final Function0 title;
        public final Function2 action;

        public ListEntry(String id, Function0 title, Function2 action) {
            this.id = id;
            this.title = title;
            this.action = action;
        }
    }

    /** A section of the menu: its group and key (for sectionOrder). */
    public static final class MenuSection {
        /** Sections made so far; each takes the next number as its ordinal. */
        private static int made;
        public final int group;
        public final String key;
        private final int ordinal;

        public MenuSection(int group, String key) {
            this.group = group;
            this.key = key;
            this.ordinal = made++;
        }

        /** The order the sections were made in: SortTrackComparator's last tie-break. */
        public final int ordinal() {
            return ordinal;
        }
    }

    /** Where the menu's programme rows lead. */
    public static final class Route {
    }

    public static final class Router {
        /** Plays the programme from the archive. */
        public static void open(Activity activity, Programme show) {
            if (activity instanceof PlayerActivity && show != null) {
                PlayerActivity player = (PlayerActivity) activity;
                PlaybackState state = player.getPlaybackSession();
                PlayerActivity.playChannelDefaults(player, 1, show, state.channel, state.bookmark, 0, 0L, false, 112);
            }
        }
    }

    public static final class SetupHelper {
        public static Object run() {
            return Unit.INSTANCE;
        }
    }

    /** The ids of the pinned rows, stored comma-joined. */
    public static List pinnedIds() {
        String stored = AppRuntime.PINNED_ENTRIES.get();
        if (stored == null || stored.isEmpty()) {
            return Collections.emptyList();
        }
        ArrayList<String> ids = new ArrayList<>();
        for (String id : stored.split(",")) {
            if (!id.isEmpty()) {
                ids.add(id);
            }
        }
        return ids;
    }

    /**
     * Closes the menu and opens it again (after a setting changed), on the row AppRuntime.pendingIndex
     * names (ResetWithIndexAction sets it, ResetAndRefreshAction clears it).
     */
    public static void reset(Activity activity, PlayerNavigator navigator) {
        navigator.close();
        navigator.showMenu();
        String pending = AppRuntime.pendingIndex.get();
        if (pending != null && AppRuntime.pendingIndex.getInt() < navigator.menu.items.size()) {
            View row = navigator.menu.items.get(AppRuntime.pendingIndex.getInt()).view;
            // once the sheet is laid out (it focuses its first row then)
            row.post(row::requestFocus);
        }
    }

    public static void reload(Activity activity, PlayerNavigator navigator) {
        reset(activity, navigator);
    }

    public final void close() {
        ActionMenu menu = this.menu;
        if (menu != null && menu.sheet != null && menu.sheet.getDialog() != null) {
            menu.sheet.getDialog().dismiss();
        }
        this.menu = null;
    }

    /** Builds the menu again (after its rows changed); the argument is not used. */
    public final void refresh(Object unused) {
        reset(playback.activity, this);
    }

    /** Applies the choices stored on the channel (tracks, aspect) to the running player. */
    public final void refreshPlayback() {
        CodecPlayer player = playback.activity.getPlayer();
        player.onPrepared(true);
        player.adjustScale();
    }

    private static final class Row extends Lambda implements Function0 {
        private final Runnable body;

        Row(Runnable body) {
            super(0);
            this.body = body;
        }

        @Override
        public Object invoke() {
            body.run();
            return Unit.INSTANCE;
        }
    }

    private ActionMenu.Item add(ActionMenu menu, CharSequence title, CharSequence summary, Runnable body) {
        return ActionMenu.addItem(menu, title, summary, null, false, false, null, null, null, null, null, false, null, null, null,
                new Row(body), 32766);
    }

    /** A row of the menu in its section (a key of sectionOrder); pinned sections come first. */
    private ActionMenu.Item row(ActionMenu menu, String key, Function0 name, CharSequence title, CharSequence summary, Runnable body) {
        ActionMenu.Item item = add(menu, title, summary, body);
        item.target = new MenuSection(pinnedIds().contains(key) ? 0 : 1, key);
        item.longClickAction = new Pin(new ListEntry(key, name, null));
        return item;
    }

    /** Pins or unpins the row's section, then builds the menu again. */
    private final class Pin extends Lambda implements Function0 {
        private final ListEntry entry;

        Pin(ListEntry entry) {
            super(0);
            this.entry = entry;
        }

        @Override
        public Object invoke() {
            new FavoriteToggleTask(PlayerNavigator.this, entry).invoke();
            return new ResetAndRefreshAction(playback.activity, PlayerNavigator.this).invoke();
        }
    }

    private String string(int resId) {
        return playback.activity.getString(resId);
    }

    public final void showMenu() {
        PlayerActivity activity = playback.activity;
        CodecPlayer player = activity.getPlayer();
        Channel channel = playback.channel;
        ActionMenu menu = new ActionMenu(channel != null ? channel.getTitle() : string(R.string.menu_settings), null, false);
        this.menu = menu;
        row(menu, "tracks", null, string(R.string.media_tracks), null, () -> ShowTrackSelectorAction.INSTANCE.invoke(playback));
        row(menu, "aspect", null, string(R.string.settings_player_resize_mode), ResizeModes.nameOf(player.retryCount), this::nextAspect);
        if (playback.mode == 1) {
            row(menu, "speed", null, string(R.string.player_menu_playback_parameters_speed), String.valueOf(playback.speed), this::showSpeeds);
        }
        if (Boolean.TRUE.equals(IsLiveModeCheck.INSTANCE.invoke(playback))) {
            row(menu, "live", LiveTitle.INSTANCE, (CharSequence) LiveTitle.INSTANCE.invoke(), null, () -> ShowPlaybackModeAction.INSTANCE.invoke(playback));
        }
        if (Boolean.TRUE.equals(IsTimeshiftAvailableCheck.INSTANCE.invoke(playback))) {
            row(menu, "timeshift", TimeshiftTitle.INSTANCE, (CharSequence) TimeshiftTitle.INSTANCE.invoke(), (CharSequence) ((Triple) TimeshiftStateItem.INSTANCE.invoke(playback)).getThird(), () -> TimeshiftActionItem.INSTANCE.invoke(playback));
        }
        if (Boolean.TRUE.equals(HasPlaylistCheck.INSTANCE.invoke(playback))) {
            row(menu, "future", FutureSearchTitle.INSTANCE, (CharSequence) FutureSearchTitle.INSTANCE.invoke(), (CharSequence) ((Triple) ChannelCountItem.INSTANCE.invoke(playback)).getThird(), () -> ProgramListAction.INSTANCE.invoke(playback));
        }
        Triple pause = (Triple) PauseMenuItem.INSTANCE.invoke(playback);
        ActionMenu.Item pauseRow = row(menu, "pause", PauseOnTitle.INSTANCE, (CharSequence) pause.getSecond(), (CharSequence) pause.getThird(), null);
        // the menu opens again on this row, which then tells the other state
        pauseRow.action = new Row(() -> {
            player.setPaused(!player.isPaused());
            new ResetWithIndexAction(menu.items.indexOf(pauseRow), this, activity).invoke();
        });
        row(menu, "last", LastChannelTitle.INSTANCE, (CharSequence) LastChannelTitle.INSTANCE.invoke(), null, activity.getKeyHandler()::lastChannel);
        row(menu, "channels", SelectChannelTitle.INSTANCE, (CharSequence) ((Triple) SelectChannelItem.INSTANCE.invoke(playback)).getSecond(), null, () -> ShowAudioSheetAction.INSTANCE.invoke(playback));
        row(menu, "timetable", TimetableTitle.INSTANCE, (CharSequence) TimetableTitle.INSTANCE.invoke(), null, () -> ShowSubtitleSheetAction.INSTANCE.invoke(playback));
        row(menu, "source", SelectSourceTitle.INSTANCE, (CharSequence) SelectSourceTitle.INSTANCE.invoke(), null, this::selectSource);
        row(menu, "codec", null, string(R.string.play_switch_codec), string(R.string.play_switch_codec_details), () -> switchCodec(null));
        row(menu, "guide", TvGuideTitle.INSTANCE, (CharSequence) TvGuideTitle.INSTANCE.invoke(), null, () -> TvGuideDialog.show(activity, playback.channel, playback.channel != null ? playback.channel.group : null));
        row(menu, "search", SearchTitle.INSTANCE, (CharSequence) SearchTitle.INSTANCE.invoke(), null, () -> ShowMediaSheetAction.INSTANCE.invoke(playback));
        Triple pip = (Triple) PipItemState.INSTANCE.invoke(playback);
        row(menu, "pip", PipTitle.INSTANCE, (CharSequence) pip.getSecond(), (CharSequence) pip.getThird(), () -> ShowPipMenuAction.INSTANCE.invoke(playback));
        row(menu, "settings", SettingsTitle.INSTANCE, (CharSequence) SettingsTitle.INSTANCE.invoke(), null, () -> ActionMenus.showMainMenu(activity, false));
        row(menu, "exit", null, string(R.string.press_back_once_more_to_exit), null, () -> ExitPlayerAction.INSTANCE.invoke(playback));
        menu.items.sort((first, second) -> (Integer) SortTrackComparator.INSTANCE.invoke(first.target, second.target));
        menu.show(activity);
    }

    /** Track choice of one type (1 audio, 2 video, 3 subtitles); the choice is kept per channel. */
    public final void showTracks(int type) {
        PlayerActivity activity = playback.activity;
        CodecPlayer player = activity.getPlayer();
        List<TrackInfo> tracks = player.getTracks(type);
        int title = type == 1 ? R.string.media_tracks_audio : type == 2 ? R.string.media_tracks_video : R.string.media_tracks_sub;
        ActionMenu menu = new ActionMenu(string(title), null, false);
        SelectTrackAction select = new SelectTrackAction(type, this, false);
        for (TrackInfo track : tracks) {
            add(menu, track.name, track.language, () -> {
                select.invoke(track);
                player.onTrackSelected(type, track.id);
            });
        }
        menu.show(activity);
    }

    /** The next resize mode (1..8) for the player. */
    public final void nextAspect() {
        CodecPlayer player = playback.activity.getPlayer();
        player.retryCount = player.retryCount >= 8 ? 1 : player.retryCount + 1;
        player.adjustScale();
    }

    public final void showSpeeds() {
        PlayerActivity activity = playback.activity;
        ActionMenu menu = new ActionMenu(string(R.string.player_menu_playback_parameters_speed), null, false);
        for (double speed : SPEEDS) {
            add(menu, String.valueOf(speed), null, () -> {
                playback.speed = speed;
                activity.getPlayer().onSpeedChanged(speed);
            });
        }
        menu.show(activity);
    }

    /** The other sources of the channel; the chosen one plays. */
    public final void selectSource() {
        PlayerActivity activity = playback.activity;
        List sources = ArchiveUrls.sourcesOf(playback.channel);
        if (sources == null) {
            sources = Collections.singletonList(playback.channel);
        }
        ActionMenu menu = new ActionMenu(string(R.string.select_another_media_source), null, false);
        for (Object source : sources) {
            Channel channel = (Channel) source;
            add(menu, channel.getTitle(), channel.group != null ? channel.group.name : null, () -> playSource(channel));
        }
        menu.show(activity);
    }

    /** Plays the same programme (or live) from another source of the channel. */
    public final void playSource(Channel source) {
        PlayerActivity.playChannelDefaults(playback.activity, playback.mode, playback.show, source, playback.bookmark, 0, playback.shiftMs, false, 64);
    }

    /** Plays the next of the channel's other sources. */
    public final void switchStream() {
        List sources = ArchiveUrls.sourcesOf(playback.channel);
        if (sources == null || sources.size() < 2) {
            return;
        }
        int index = sources.indexOf(playback.channel);
        Channel next = (Channel) sources.get(index < 0 ? 1 : (index + 1) % sources.size());
        playSource(next);
    }

    /** Codec choice: the chosen engine takes over the playing stream. */
    public final void switchCodec(Function1 onSwitched) {
        PlayerActivity activity = playback.activity;
        ActionMenu menu = new ActionMenu(string(R.string.play_switch_codec), null, false);
        Function1 callback = onSwitched != null ? onSwitched : new Refresh();
        for (Map.Entry<String, Pair<Integer, Integer>> entry : AppSettings.PrefsGroup.codecs().entrySet()) {
            int type = entry.getValue().getFirst();
            if (type == 0 || type == 4) {
                continue;
            }
            add(menu, string(entry.getValue().getSecond()), null, () -> CodecPlayer.CodecFactory.switchCodec(type, playback, callback));
        }
        menu.show(activity);
    }

    private final class Refresh extends Lambda implements Function1 {
        Refresh() {
            super(1);
        }

        @Override
        public Object invoke(Object player) {
            // The new engine opens the playing stream again.
            playback.activity.tuneChannel(playback.mode, playback.show, playback.channel, playback.bookmark, 0, playback.shiftMs, true);
            return Unit.INSTANCE;
        }
    }

    /** Android picture-in-picture for the player. */
    public final void setPipMode(boolean enabled) {
        if (enabled) {
            playback.activity.enterPip();
        }
    }
}
