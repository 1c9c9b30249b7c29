package app.actions2;


import app.playlist2.PlaylistManager;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Background part of a deactivation: the channel index drops the playlist's channels.
 */
public final class Task extends Lambda implements Function0 {
    public final PlaylistManager.PlaylistItem entry;
    public Task(PlaylistManager.PlaylistItem entry) {
        super(0);
        this.entry = entry;
    }

    @Override
    public final Object invoke() {
        new ProviderRefreshAction(this.entry).invoke();
        return Unit.INSTANCE;
    }
}
