/*
 * Builds the timeshift item description: icon D, a null title, and the "on" details in mode 0 or
 * the "off" details in any other mode.
 */
package app.dialogs;

import playback.PlaybackState;
import studio.daldefen.ottnavigator.App2;
import wl.dair.iptv.R;
import kotlin.Triple;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import net.steamcrafted.materialiconlib.MaterialDrawableBuilder;

public final class TimeshiftStateItem extends Lambda implements Function1 {
    public static final TimeshiftStateItem INSTANCE = new TimeshiftStateItem();

    public TimeshiftStateItem() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        int i;
        String str;
        PlaybackState playbackState = (PlaybackState) obj;
        MaterialDrawableBuilder.IconValue materialIcon = MaterialDrawableBuilder.IconValue.D;
        if (playbackState.mode == 0) {
            i = R.string.player_menu_timeshift_on_details;
        } else {
            i = R.string.player_menu_timeshift_off_details;
        }
        // A zero id gives an empty string, so resource 0 is never looked up.
        if (i == 0) {
            str = "";
        } else {
            str = App2.AppContextHolder.getInstance().getString(i);
        }
        return new Triple<>(materialIcon, null, str);
    }
}
