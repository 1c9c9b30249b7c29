/*
 * Builds and shows a single-choice menu of codecs for the picture-in-picture setting, with one
 * item per entry of AppSettings.codecNames. The item whose key equals the stored pipCodec value is
 * marked as checked. Each item runs a CodecItemAction bound to its key and the PipManager. The
 * menu's own action is a CodecSelectAction bound to the navigator, and the menu opens on the
 * PipManager's activity.
 */
package app.dialogs;

import java.util.Map;
import java.util.Set;

import app.lifecycle.ActionWrapper;
import app.lifecycle.CodecItemAction;
import app.lifecycle.PipManager;
import settings.AppSettings;
import studio.daldefen.ottnavigator.App2;
import wl.dair.iptv.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BuildCodecMenuAction extends Lambda implements Function0 {
    /**
     * Supplies the activity the menu is shown on, and is handed to every item's CodecItemAction.
     */
    public final PipManager pip;
    public final PlayerNavigator navigator;

    public BuildCodecMenuAction(PipManager pipManager, PlayerNavigator playerNavigator) {
        super(0);
        this.pip = pipManager;
        this.navigator = playerNavigator;
    }

    @Override
    public final Object invoke() {
        CodecSelectAction codecSelectAction = new CodecSelectAction(this.navigator);
        PipManager pipManager = this.pip;
        // Read once before the loop, so every item is compared against the same stored value.
        String current = AppSettings.pipCodec.getString(true);
        String title = App2.AppContextHolder.getInstance().getString(R.string.settings_player_pip_codec);
        ActionMenu menuDialog = new ActionMenu(title, new ActionWrapper(codecSelectAction), false, 4);
        for (Map.Entry entry : (Set<Map.Entry>) ((Map) AppSettings.codecNames.getValue()).entrySet()) {
            String key = (String) entry.getKey();
            int intValue = ((Number) entry.getValue()).intValue();
            String label;
            // A zero resource id gives an empty label, so resource 0 is never looked up.
            if (intValue == 0) {
                label = "";
            } else {
                label = App2.AppContextHolder.getInstance().getString(intValue);
            }
            // Intrinsics.areEqual is null-safe, so a null stored codec leaves every non-null key
            // unchecked.
            ActionMenu.menuItem$default(menuDialog, label, null, null, false, false, null, null, null, null, Intrinsics.areEqual(current, key), false, null, null, null, new CodecItemAction(key, pipManager), 31742);
        }
        menuDialog.show(pipManager.activity);
        return Unit.INSTANCE;
    }
}
