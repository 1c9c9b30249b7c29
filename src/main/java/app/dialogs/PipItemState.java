/*
 * Builds the picture-in-picture menu item from whether the activity's channel preview PipManager
 * is visible. The title is always the spaced PiP title. The playback parameters title is added as
 * details only while the preview is visible.
 */
package app.dialogs;

import app.lifecycle.PipManager;
import playback.PlaybackState;
import studio.daldefen.ottnavigator.App2;
import wl.dair.iptv.R;
import kotlin.Triple;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import net.steamcrafted.materialiconlib.MaterialDrawableBuilder;
import kotlin.text.StringsKt;

public final class PipItemState extends Lambda implements Function1 {
    public static final PipItemState INSTANCE = new PipItemState();

    public PipItemState() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        boolean visible = ((PipManager) ((PlaybackState) obj).activity.channelPreview.getValue()).isVisible();
        MaterialDrawableBuilder.IconValue materialIcon = MaterialDrawableBuilder.IconValue.a2;
        if (visible) {
            // replace puts spaces around every hyphen, e.g. "A-B" becomes "A - B"; the false
            // argument makes the match case-sensitive.
            String title = StringsKt.replace(App2.AppContextHolder.getInstance().getString(R.string.player_menu_pip_title), "-", " - ", false);
            String details = App2.AppContextHolder.getInstance().getString(R.string.player_menu_playback_parameters_title);
            return new Triple<>(materialIcon, title, details);
        }
        // With the preview hidden the details are null, so the item shows only its title.
        String title = StringsKt.replace(App2.AppContextHolder.getInstance().getString(R.string.player_menu_pip_title), "-", " - ", false);
        return new Triple<>(materialIcon, title, null);
    }
}
