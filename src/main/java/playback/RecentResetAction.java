/*
 * Callback that clears one channel's recent-archive entries through RecentChannels.resetEntry,
 * then runs the wrapped action.
 */
package playback;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RecentResetAction extends Lambda<Unit> implements Function0<Unit> {
    public final RecentChannels.RecentEntry entry;
    public final Function0<Unit> callback;

    @Override
    public final Unit invoke() {
        RecentChannels.resetEntry(this.entry, this.callback);
        return Unit.INSTANCE;
    }

    public RecentResetAction(RecentChannels.RecentEntry entry, Function0<Unit> callback) {
        super(0);
        this.entry = entry;
        this.callback = callback;
    }
}
