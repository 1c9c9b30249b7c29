package app.actions2;

import strings.LookupStrings;
import app.actions.ChannelRecord;
import app.actions.WorkerPool;
import app.catalog.Category;

public final class ResetFlagAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final /* synthetic */ Category $session;

    public ResetFlagAction(Category category) {
        super(0);
        this.$session = category;
    }

    @Override // kotlin.jvm.functions.Function0
    public Object invoke() {
        ChannelRecord record = this.$session.getRecord();
        LookupStrings.get(-171876334144767L);
        // The new value is the negation of the record's check against Boolean.TRUE. Only true is
        // stored, and the cleanup task reloads afterwards.
        Boolean valueOf = Boolean.valueOf(!kotlin.jvm.internal.Intrinsics.areEqual(record.restricted, Boolean.TRUE));
        // An unset flag is stored as null rather than false
        if (valueOf.booleanValue()) {
            record.restricted = valueOf;
        } else {
            record.restricted = null;
        }
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        // Stored (reload() would read the old records back over the change).
        WorkerPool.cleanupTask.saveCategories();
        return kotlin.Unit.INSTANCE;
    }
}
