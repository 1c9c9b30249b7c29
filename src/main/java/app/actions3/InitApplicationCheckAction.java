/*
 * Checks the class of the given App2 instance. When its grandparent class is not
 * android.app.Application, it sets bit 0x2000 in UiFlags.flags, registers FlagNotifier on the
 * EventBus and calls WorkerPool.init. Otherwise it returns without side effects.
 */
package app.actions3;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

import strings.LookupStrings;
import android.app.Application;

import app.actions.EventBus;
import app.actions.WorkerPool;
import studio.daldefen.ottnavigator.App2;

public final class InitApplicationCheckAction extends Lambda implements Function0 {
    public final App2 app;

    public InitApplicationCheckAction(App2 app2) {
        super(0);
        this.app = app2;
    }

    @Override // Function0
    public final Object invoke() {
        // the application class is expected to sit two levels below Application
        if (!Intrinsics.areEqual(this.app.getClass().getSuperclass().getSuperclass(), Application.class)) {
            // The looked-up value is not used.
            LookupStrings.get(-135064169450751L);
            // The OR keeps any bits already set in the shared flags.
            UiFlags.flags |= 0x2000;
            EventBus.register(FlagNotifier.INSTANCE);
            WorkerPool.init();
        }
        return Unit.INSTANCE;
    }
}
