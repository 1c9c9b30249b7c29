package app.dialogs;

import app.lifecycle.PipManager;
import functions.Function1;
import lambdas.LambdaBase;
import lang.Triple;
import net.steamcrafted.materialiconlib.a_2.b_2;
import playback.PlaybackState;
import studio.daldefen.ottnavigator.App2;
import text.StringExtensions;
import wl.dair.iptv.R;

public final class PipItemState extends LambdaBase implements Function1 {
    public static final PipItemState INSTANCE = new PipItemState();

    public PipItemState() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        boolean visible = ((PipManager) ((PlaybackState) obj).activity.channelPreview.getValue()).isVisible();
        b_2 materialIcon = b_2.a2;
        // Both branches share the icon and the padded title. Only a visible preview adds the
        // details text.
        if (visible) {
            // Each hyphen gets a space on both sides, e.g. "a-b" becomes "a - b".
            String title = StringExtensions.replaceText(App2.AppContextHolder.getContext().getString(R.string.player_menu_pip_title), "-", " - ", false);
            String details = App2.AppContextHolder.getContext().getString(R.string.player_menu_playback_parameters_title);
            return new Triple<>(materialIcon, title, details);
        }
        String title = StringExtensions.replaceText(App2.AppContextHolder.getContext().getString(R.string.player_menu_pip_title), "-", " - ", false);
        return new Triple<>(materialIcon, title, null);
    }
}
