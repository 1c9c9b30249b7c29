package settings;

import kotlin.Lazy;
import kotlin.LazyKt;

import studio.daldefen.ottnavigator.App2;
import wl.dair.iptv.R;

/**
 * The player actions a key, a tap zone or a menu can be bound to. The id is what the bindings
 * store; the key handler runs the action of an id.
 */
public enum ChannelFlags {
    NONE("none", R.string.no),
    PLAYER_MENU("player_menu", R.string.pla_act_prop_channel),
    HUD_ACTION("hud", R.string.action_show_hud),
    SELECT_SOURCE("select_source", R.string.select_another_media_source),
    SWITCH_STREAM("switch_stream", R.string.action_switch_stream),
    CHANGE_ASPECT("change_aspect", R.string.settings_player_resize_mode),
    CHANGE_QUALITY("change_quality", R.string.media_tracks_video),
    SORT_MODE("sort_mode", R.string.settings_channel_sort_mode),
    FLAG("favorite", R.string.ch_manage_status_favorite);

    public static final Lazy lazyValues = LazyKt.lazy(ChannelFlags::values);

    /*
     * Names the start-up defaults of the key bindings use (AppInitializer); each stands for one of
     * the actions above.
     */
    public static final ChannelFlags flagN = HUD_ACTION;
    public static final ChannelFlags flagR = SELECT_SOURCE;
    public static final ChannelFlags flagS = SWITCH_STREAM;
    public static final ChannelFlags flagUpperR = CHANGE_ASPECT;
    public static final ChannelFlags flagB = CHANGE_QUALITY;
    public static final ChannelFlags flagG0 = PLAYER_MENU;

    public final String id;
    /** The id, as stored by a binding. */
    public final String value;
    public final int labelRes;

    ChannelFlags(String id, int labelRes) {
        this.id = id;
        this.value = id;
        this.labelRes = labelRes;
    }

    public final String getLabel() {
        return App2.AppContextHolder.get().getString(labelRes);
    }

    public final String label() {
        return getLabel();
    }
}
