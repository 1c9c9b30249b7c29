package app.actions3;

import java.util.concurrent.CopyOnWriteArrayList;

import app.actions.EventBus;
import app.actions.WorkerPool;

import checks.Checksums;

import studio.daldefen.ottnavigator.App2;

// Compares a hash of the app identity with the expected value and flags a mismatch.
public final class AppSignatureCheck extends qa.h_2 implements pa.a_2 {

    public final App2 app;

    @Override
    public final Object k() {
        // The certificate is combined with the name prefix plus the app label.
        int hash = b3.x.h(app.getCertificate(), app.getNamePrefix() + app.getApplicationInfo().loadLabel(app.getPackageManager()));
        app.ensureLoaded();
        app.ensureLoaded();
        // Only index 1 of Checksums.expected is compared. The flag is set before dispatch so
        // listeners already see it.
        if (Checksums.expected[1] != hash) {
            AppFlags.bits |= 0x100000;
            CopyOnWriteArrayList<EventBus.Listener> listeners = EventBus.listeners;
            EventBus.dispatch(AppFlagsAction.INSTANCE);
            WorkerPool.reset();
        }
        return fa.h_2.a;
    }

    public AppSignatureCheck(App2 app) {
        super(0);
        this.app = app;
    }
}
