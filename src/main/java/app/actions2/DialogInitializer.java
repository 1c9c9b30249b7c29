package app.actions2;

import app.dialogs.ActionMenu;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import studio.daldefen.ottnavigator.App2;
import wl.dair.iptv.R;

/**
 * Builds the hide menu's list dialog (titled by the group when there is one); leaving it runs the
 * menu's onDismiss.
 */
public final class DialogInitializer extends Lambda implements Function0 {
    public final ChannelHideMenu menu;

    public DialogInitializer(ChannelHideMenu menu) {
        super(0);
        this.menu = menu;
    }

    @Override
    public final Object invoke() {
        ChannelHideMenu menu = this.menu;
        String title = menu.group != null ? menu.group.name : App2.AppContextHolder.get().getString(R.string.mass_hide_header);
        return new ActionMenu(title, menu.onDismiss, false, 4);
    }
}
