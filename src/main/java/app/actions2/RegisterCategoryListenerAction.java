/*
 * Adds the playlist item to the shared channel index, removes it from the hidden-channels browser,
 * and then posts a DialogResultHandler for it on the EventBus.
 */
package app.actions2;

import app.actions.EventBus;
import app.actions.WorkerPool;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.playlist2.PlaylistManager;

public final class RegisterCategoryListenerAction extends Lambda implements Function0 {

    public final PlaylistManager.PlaylistItem listener;

    @Override
    public final Object invoke() {
        final PlaylistManager.PlaylistItem listener = this.listener;
        WorkerPool.channelIndex.addItem(listener);
        WorkerPool.hiddenChannels.removeItem(listener);
        // The event is posted only after both collection updates, so its handler runs after the
        // item has been added and unhidden.
        EventBus.post(new DialogResultHandler(listener));
        return Unit.INSTANCE;
    }

    public RegisterCategoryListenerAction(PlaylistManager.PlaylistItem listener) {
        super(0);
        this.listener = listener;
    }
}
