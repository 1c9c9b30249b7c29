package app.actions2;

import android.app.Activity;

import app.playlist2.PlaylistManager;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Reloads the playlist's data with the progress shown; the list is refreshed when it ends.
 */
public final class ShowRefreshAction extends Lambda implements Function0 {
    public final Activity activity;
    public final PlaylistManager.PlaylistItem item;
    public final ProvidersScreen screen;
    public ShowRefreshAction(Activity activity, PlaylistManager.PlaylistItem item, ProvidersScreen screen) {
        super(0);
        this.activity = activity;
        this.item = item;
        this.screen = screen;
    }

    @Override
    public final Object invoke() {
        new ActivityGuardedRunnable(null, this.item, this.screen, this.activity, null).run();
        return Unit.INSTANCE;
    }
}
