package app.actions3;

import strings.LookupStrings;
import android.app.Application;

import base.Unit;
import functions.Func0;
import lambdas.Lambda;
import app.actions.EventBus;
import app.actions.WorkerPool;
import studio.daldefen.ottnavigator.App2;
import utils.ObjectUtils;

/**
 * If the app class's grandparent is not Application, sets flag 0x2000, registers the state flags
 * listener and initialises the worker pool.
 */
public final class InitApplicationCheckAction extends Lambda implements Func0 {
    public final App2 app;

    public InitApplicationCheckAction(App2 app2) {
        super(0);
        this.app = app2;
    }

    @Override // functions.Func0
    public final Object invoke() {
        // the application class is expected to sit two levels below Application
        if (!ObjectUtils.areEqual(this.app.getClass().getSuperclass().getSuperclass(), Application.class)) {
            LookupStrings.get(-135064169450751L);
            StateFlags.flags |= 0x2000;
            EventBus.register(StateFlagsListener.INSTANCE);
            WorkerPool.init();
        }
        return Unit.INSTANCE;
    }
}
