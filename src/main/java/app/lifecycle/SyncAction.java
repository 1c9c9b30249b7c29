package app.lifecycle;

import strings.LookupStrings;
import app.epg.EpgCleanup;

import settings.ActionContext;

public final class SyncAction extends qa.h_2 implements pa.l_2 {
    public static final SyncAction INSTANCE = new SyncAction();

    /**
     * Each call schedules a new EpgCleanup whose callback is bound to this context.
     */
    @Override
    public final Object b(Object o) {
        ActionContext context = (ActionContext) o;
        LookupStrings.get(-161053016558847L);
        new EpgCleanup(new CleanupCallback(context)).scheduleCleanup(true);
        return fa.h_2.a;
    }

    public SyncAction() {
        super(1);
    }
}
