/*
 * Flips the expanded state of the playlist's path in the shared hidden-channels VodBrowser. It
 * reads the current state and writes back its negation, so successive invocations alternate
 * between expanded and collapsed.
 */
package app.actions2;

import app.actions.VodBrowser;
import app.actions.WorkerPool;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.solravio.VodItem;

public final class ToggleChannelHiddenAction extends Lambda implements Function0 {

    public final VodItem playlist;

    @Override
    public final Object invoke() {
        final VodBrowser browser = WorkerPool.hiddenChannels;
        final VodItem playlist = this.playlist;
        final boolean newValue = !browser.isPathExpanded(playlist);
        browser.setPathExpanded(playlist, newValue);
        return Unit.INSTANCE;
    }

    public ToggleChannelHiddenAction(VodItem playlist) {
        super(0);
        this.playlist = playlist;
    }
}
