/*
 * Hides the given category in the channel index and runs the optional done callback. It then
 * constructs a ChannelHideMenu for that category, with an UndoActionItem bound to the same
 * category and callback. The hide and the callback both happen before the menu object is created.
 */
package app.actions2;

import android.app.Activity;

import app.catalog.Category;
import app.actions.ChannelRepository;
import app.actions.WorkerPool;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ShowProviderOptionsAction extends Lambda implements Function0 {

    public final Category provider;
    public final Function0<Unit> onDone;
    public final Activity activity;

    @Override
    public final Object invoke() {
        ChannelRepository.setHidden(WorkerPool.channelIndex, provider, null, true, 2);
        final Function0<Unit> cb = this.onDone;
        // onDone may be null; it is then skipped here and passed on as null to the menu and the
        // undo item.
        if (cb != null) {
            cb.invoke();
        }
        final Category prov = this.provider;
        new ChannelHideMenu(activity, null, prov, cb, false, new UndoActionItem(prov, cb), 18);
        return Unit.INSTANCE;
    }

    public ShowProviderOptionsAction(Activity activity, Function0 onDone, Category provider) {
        super(0);
        this.provider = provider;
        this.onDone = onDone;
        this.activity = activity;
    }
}
