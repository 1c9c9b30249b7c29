/*
 * Deferred zero-argument callback that hands the captured program entries and entry key to the
 * owning load task's applyEntries, with null as the third argument, and returns Unit.
 */
package app.actions2;

import java.util.List;

import app.epg.ChannelPrograms;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ActionRunnable extends Lambda implements Function0 {
    public final ChannelPrograms.EntryKey $callback;
    public final List<ChannelPrograms.ProgramEntry> $actions;
    public final LoadTask this$0;

    /**
     * The constructor's argument order differs from the field order: the list becomes the actions
     * and the entry key becomes the callback.
     */
    public ActionRunnable(LoadTask loadTask, List<ChannelPrograms.ProgramEntry> list, ChannelPrograms.EntryKey entryKey) {
        super(0);
        this.this$0 = loadTask;
        this.$actions = list;
        this.$callback = entryKey;
    }

    @Override
    public final Object invoke() {
        this.this$0.applyEntries(this.$actions, this.$callback, null);
        return Unit.INSTANCE;
    }
}
