package app.actions2;

import app.actions.ChannelRecord;
import app.actions.ChannelRepository;
import app.actions.WorkerPool;
import app.catalog.Category;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Marks every group hidden, then shows the hide menu again (the counterpart of
 * ClearHiddenFlagsAction).
 */
public final class RefreshFavoritesAction extends Lambda implements Function0 {
    public final ChannelHideMenu manager;

    public RefreshFavoritesAction(ChannelHideMenu manager) {
        super(0);
        this.manager = manager;
    }

    @Override
    public final Object invoke() {
        for (Object element : ChannelRepository.listCategories(WorkerPool.channelIndex, false, true, false, 5)) {
            ChannelRecord record = ((Category) element).getRecord();
            if (!Intrinsics.areEqual(record.hidden, Boolean.TRUE)) {
                record.hidden = Boolean.TRUE;
                WorkerPool.cleanupTask.refresh();
            }
        }
        ChannelHideMenu manager = this.manager;
        new ChannelHideMenu(manager.activity, null, null, manager.onDismiss, true, null, 32);
        return Unit.INSTANCE;
    }
}
