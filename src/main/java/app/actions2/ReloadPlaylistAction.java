/*
 * Calls refresh on the captured providers screen when invoked, exactly as RefreshPlaylistAction
 * does, and returns Unit.
 */
package app.actions2;

public final class ReloadPlaylistAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final ProvidersScreen playlistManager;

    public ReloadPlaylistAction(ProvidersScreen providersScreen) {
        super(0);
        this.playlistManager = providersScreen;
    }

    @Override
    public final Object invoke() {
        this.playlistManager.refresh();
        return kotlin.Unit.INSTANCE;
    }
}
