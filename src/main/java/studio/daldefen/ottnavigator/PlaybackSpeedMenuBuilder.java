/*
 * Builds and shows a playback speed menu for the player state held by the given VodPlayMenus. The
 * title comes from a localized resource. Each entry comes from the shared PlaybackSpeeds tables,
 * and the menu opens on the player's activity.
 */
package studio.daldefen.ottnavigator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.actions3.PlaybackSpeedSetter;
import app.dialogs.ActionMenu;
import settings.PlaybackSpeeds;
import wl.dair.iptv.R;

public final class PlaybackSpeedMenuBuilder extends Lambda implements Function0 {
    public final VodPlayMenus menus;

    public PlaybackSpeedMenuBuilder(VodPlayMenus vodPlayMenus) {
        super(0);
        this.menus = vodPlayMenus;
    }

    @Override
    public final Object invoke() {
        VodPlayController playerState = this.menus.playerState;
        String title = App2.AppContextHolder.get().getString(R.string.player_menu_playback_parameters_speed);
        ActionMenu menu = new ActionMenu(title, null, false, 6);
        // Exactly ten entries are read, so PlaybackSpeeds.speeds and labels must each hold at
        // least ten. Each item's action is a PlaybackSpeedSetter bound to that speed and the same
        // player state.
        for (int i = 0; i < 10; i++) {
            double d = PlaybackSpeeds.speeds[i];
            ActionMenu.addItem(menu, PlaybackSpeeds.labels[i], null, null, false, false, null, null, null, null, null, false, null, null, null, new PlaybackSpeedSetter(playerState, d), 32766);
        }
        menu.show(playerState.activity);
        return Unit.INSTANCE;
    }
}
