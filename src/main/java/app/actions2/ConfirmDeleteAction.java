package app.actions2;

import android.app.Activity;

import app.dialogs.ActionMenu;
import app.playlist2.PlaylistManager;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import studio.daldefen.ottnavigator.App2;
import wl.dair.iptv.R;

/**
 * Asks before deleting the playlist; Yes runs DeletePlaylistAction.
 */
public final class ConfirmDeleteAction extends Lambda implements Function0 {
    public final Activity activity;
    public final PlaylistManager.PlaylistItem item;
    public final ProvidersScreen screen;
    public ConfirmDeleteAction(Activity activity, PlaylistManager.PlaylistItem item, ProvidersScreen screen) {
        super(0);
        this.activity = activity;
        this.item = item;
        this.screen = screen;
    }

    @Override
    public final Object invoke() {
        ActionMenu menu = new ActionMenu(App2.AppContextHolder.get().getString(R.string.btn_provider_delete), null, false, 6);
        ActionMenu.addHeader$default(menu, this.item.name, null, 2);
        ActionMenu.addItem$default(menu, App2.AppContextHolder.get().getString(R.string.yes), null, null, false, false, null, null, null, null, null, false, null, null, null, new DeletePlaylistAction(this.item, this.screen), 32766);
        ActionMenu.addItem$default(menu, App2.AppContextHolder.get().getString(R.string.no), null, null, false, false, null, null, null, null, null, false, null, null, null, NoOpAction.INSTANCE, 32766);
        menu.show(this.activity);
        return Unit.INSTANCE;
    }
}
