/*
 * Builds the icon, title and details of the pause menu item from the current player state. While
 * the player runs it offers the "pause on" strings, and while it is paused it offers the "pause
 * off" strings.
 */
package app.dialogs;

import playback.PlaybackState;
import studio.daldefen.ottnavigator.App2;
import wl.dair.iptv.R;
import kotlin.Triple;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import net.steamcrafted.materialiconlib.MaterialDrawableBuilder;

public final class PauseMenuItem extends Lambda implements Function1 {
    public static final PauseMenuItem INSTANCE = new PauseMenuItem();

    public PauseMenuItem() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        int i;
        String str2;
        PlaybackState playbackState = (PlaybackState) obj;
        MaterialDrawableBuilder.IconValue materialIcon = MaterialDrawableBuilder.IconValue.j1;
        // The same local i first holds the title resource id and is later reused for the details
        // id.
        if (!playbackState.activity.getPlayer().isPaused()) {
            i = R.string.player_menu_set_pause_on_title;
        } else {
            i = R.string.player_menu_set_pause_off_title;
        }
        String str = "";
        // A zero id gives an empty string, so resource 0 is never looked up; the details below
        // default to "" the same way.
        if (i == 0) {
            str2 = "";
        } else {
            str2 = App2.AppContextHolder.getInstance().getString(i);
        }
        // The paused state is queried again here rather than reused from the first check.
        if (!playbackState.activity.getPlayer().isPaused()) {
            i = R.string.player_menu_set_pause_on_details;
        } else {
            i = R.string.player_menu_set_pause_off_details;
        }
        if (i != 0) {
            str = App2.AppContextHolder.getInstance().getString(i);
        }
        return new Triple<>(materialIcon, str2, str);
    }
}
