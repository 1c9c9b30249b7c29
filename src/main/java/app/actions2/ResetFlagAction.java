package app.actions2;

import strings.LookupStrings;
import app.actions.ChannelRecord;
import app.actions.WorkerPool;
import app.catalog.Category;

public final class ResetFlagAction extends qa.Lambda implements pa.Function0 {
    public final /* synthetic */ Category $session;

    public ResetFlagAction(Category category) {
        super(0);
        this.$session = category;
    }

    @Override // pa.Function0
    public Object invoke() {
        ChannelRecord record = this.$session.getRecord();
        LookupStrings.get(-171876334144767L);
        // The new value is the negation of the record's check against Boolean.TRUE. Only true is
        // stored, and the cleanup task reloads afterwards.
        Boolean valueOf = Boolean.valueOf(!b2.c_2.d(record.restricted, Boolean.TRUE));
        // An unset flag is stored as null rather than false
        if (valueOf.booleanValue()) {
            record.restricted = valueOf;
        } else {
            record.restricted = null;
        }
        fa.Unit unit = fa.Unit.INSTANCE;
        WorkerPool.cleanupTask.reload();
        return fa.Unit.INSTANCE;
    }
}
