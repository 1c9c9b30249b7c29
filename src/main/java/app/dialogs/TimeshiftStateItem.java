package app.dialogs;

import functions.Function1;
import lambdas.LambdaBase;
import lang.Triple;
import net.steamcrafted.materialiconlib.a_2.b_2;
import playback.PlaybackState;
import studio.daldefen.ottnavigator.App2;
import wl.dair.iptv.R;

public final class TimeshiftStateItem extends LambdaBase implements Function1 {
    public static final TimeshiftStateItem INSTANCE = new TimeshiftStateItem();

    public TimeshiftStateItem() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        int i;
        String str;
        PlaybackState playbackState = (PlaybackState) obj;
        b_2 materialIcon = b_2.D;
        // Mode 0 shows the timeshift-on details and any other mode shows the off details. The
        // title slot always stays null.
        if (playbackState.mode == 0) {
            i = R.string.player_menu_timeshift_on_details;
        } else {
            i = R.string.player_menu_timeshift_off_details;
        }
        // A zero id gives an empty string instead of a lookup, so the details are never null.
        if (i == 0) {
            str = "";
        } else {
            str = App2.AppContextHolder.getContext().getString(i);
        }
        return new Triple<>(materialIcon, null, str);
    }
}
