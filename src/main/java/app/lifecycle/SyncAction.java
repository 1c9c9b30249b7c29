/*
 * Action taking an ActionContext: it creates an EpgCleanup with a CleanupCallback bound to that
 * context, calls scheduleCleanup(true) on it and returns Unit.
 */
package app.lifecycle;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import strings.LookupStrings;
import app.epg.EpgCleanup;

import settings.ActionContext;

public final class SyncAction extends Lambda implements Function1 {
    public static final SyncAction INSTANCE = new SyncAction();

    @Override
    public final Object invoke(Object o) {
        ActionContext context = (ActionContext) o;
        LookupStrings.get(-161053016558847L);
        new EpgCleanup(new CleanupCallback(context)).scheduleCleanup(true);
        return Unit.INSTANCE;
    }

    public SyncAction() {
        super(1);
    }
}
