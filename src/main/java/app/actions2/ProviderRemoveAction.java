/*
 * Function that, when invoked, passes its VodItem to expand on the shared
 * WorkerPool.hiddenChannels browser and returns Unit. It holds no other state.
 */
package app.actions2;

import app.actions.WorkerPool;
import app.solravio.VodItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ProviderRemoveAction extends Lambda implements Function0 {
    public final VodItem playlist;

    public ProviderRemoveAction(VodItem vodItem) {
        super(0);
        this.playlist = vodItem;
    }

    @Override
    public final Object invoke() {
        WorkerPool.hiddenChannels.expand(this.playlist);
        return Unit.INSTANCE;
    }
}
