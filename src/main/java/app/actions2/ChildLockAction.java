package app.actions2;

import android.app.Activity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import app.actions.ChannelOptions;
import app.actions.WorkerPool;
import app.catalog.Channel;
import app.lifecycle.MultiSelectDialog;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import studio.daldefen.ottnavigator.App2;
import wl.dair.iptv.R;

/**
 * Offers the channels with the child-mode ones preselected; the chosen channels get child mode,
 * the others lose it.
 */
public final class ChildLockAction extends Lambda implements Function0 {
    public final Activity activity;
    public final Lazy channels;
    public final ShowSimpleAction back;
    public final Function0 onDone;

    public ChildLockAction(Activity activity, Lazy channels, ShowSimpleAction back, Function0 onDone) {
        super(0);
        this.activity = activity;
        this.channels = channels;
        this.back = back;
        this.onDone = onDone;
    }

    @Override
    public final Object invoke() {
        List list = CategoryMenus.unwrapList(this.channels);
        MultiSelectDialog dialog = new MultiSelectDialog(this.activity, list, App2.AppContextHolder.get().getString(R.string.ch_manage_child_on), this.back, ChannelNameMapper.INSTANCE);
        ArrayList<Channel> selected = new ArrayList<>();
        for (Object item : list) {
            if (Intrinsics.areEqual(((Channel) item).getCachedEntry().child, Boolean.TRUE)) {
                selected.add((Channel) item);
            }
        }
        dialog.addAndShow(selected, new ApplyChildMode(this.onDone));
        return Unit.INSTANCE;
    }

    static final class ApplyChildMode extends Lambda implements Function2 {
        public final Function0 onDone;

        ApplyChildMode(Function0 onDone) {
            super(2);
            this.onDone = onDone;
        }

        @Override
        public final Object invoke(Object added, Object removed) {
            for (Object item : (Collection) added) {
                ChannelOptions options = ((Channel) item).getCachedEntry();
                options.child = Boolean.TRUE;
            }
            for (Object item : (Collection) removed) {
                ChannelOptions options = ((Channel) item).getCachedEntry();
                options.child = null;
            }
            WorkerPool.cleanupTask.saveNow();
            if (this.onDone != null) {
                this.onDone.invoke();
            }
            return Unit.INSTANCE;
        }
    }
}
