/*
 * Zero-argument check that hashes the certificate together with a name prefix and the app label,
 * then compares the result with slot 1 of Checksums.expected. When they differ, it sets bit
 * 0x100000 in the shared UiFlags.flags, dispatches FlagNotifier to EventBus listeners and resets
 * the WorkerPool.
 */
package app.actions3;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

import java.util.concurrent.CopyOnWriteArrayList;

import app.actions.EventBus;
import app.actions.WorkerPool;

import checks.Checksums;

import studio.daldefen.ottnavigator.App2;

// Compares a hash of the app identity with the expected value and flags a mismatch.
public final class AppSignatureCheck extends Lambda implements Function0 {

    public final App2 app;

    @Override
    public final Object invoke() {
        // The label is loaded through the package manager, so the hash input changes if the
        // certificate, the prefix or the label differs.
        int hash = hashing.StringHasher.hash(app.getCertificate(), app.getNamePrefix() + app.getApplicationInfo().loadLabel(app.getPackageManager()));
        app.ensureLoaded();
        app.ensureLoaded();
        if (Checksums.expected[1] != hash) {
            // OR sets only this bit and leaves the other bits alone, such as those read by
            // FlagBit0x80Check.
            UiFlags.flags |= 0x100000;
            CopyOnWriteArrayList<EventBus.Listener> listeners = EventBus.listeners;
            EventBus.dispatch(FlagNotifier.INSTANCE);
            WorkerPool.reset();
        }
        return Unit.INSTANCE;
    }

    public AppSignatureCheck(App2 app) {
        super(0);
        this.app = app;
    }
}
