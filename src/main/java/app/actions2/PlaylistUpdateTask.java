package app.actions2;


import app.playlist2.PlaylistManager;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Loads the channels of a playlist that was just applied.
 */
public final class PlaylistUpdateTask extends Lambda implements Function0 {
    public final PlaylistManager.PlaylistItem source;
    public PlaylistUpdateTask(PlaylistManager.PlaylistItem source) {
        super(0);
        this.source = source;
    }

    @Override
    public final Object invoke() {
        new ProviderRefreshAction(this.source).invoke();
        return Unit.INSTANCE;
    }
}
