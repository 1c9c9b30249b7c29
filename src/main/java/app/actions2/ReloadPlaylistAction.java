package app.actions2;

/**
 * Runs a refresh of the providers screen when invoked.
 */
public final class ReloadPlaylistAction extends qa.h_2 implements pa.a_2 {
    public final ProvidersScreen playlistManager;

    public ReloadPlaylistAction(ProvidersScreen providersScreen) {
        super(0);
        this.playlistManager = providersScreen;
    }

    @Override
    public final Object k() {
        this.playlistManager.refresh();
        return fa.h_2.a;
    }
}
