package app.actions2;


import app.playlist2.PlaylistManager;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import settings.AppSettings;

/**
 * Removes the playlist from the stored list and drops its channels; the list is refreshed.
 */
public final class DeletePlaylistAction extends Lambda implements Function0 {
    public final PlaylistManager.PlaylistItem item;
    public final ProvidersScreen screen;
    public DeletePlaylistAction(PlaylistManager.PlaylistItem item, ProvidersScreen screen) {
        super(0);
        this.item = item;
        this.screen = screen;
    }

    @Override
    public final Object invoke() {
        PlaylistManager.PlaylistItem item = this.item;
        item.active = false;
        PlaylistManager.INSTANCE.removeItem(item, AppSettings.SettingsPack.getPrefs());
        new ProviderRefreshAction(item).invoke();
        this.screen.refreshAdapter();
        return Unit.INSTANCE;
    }
}
