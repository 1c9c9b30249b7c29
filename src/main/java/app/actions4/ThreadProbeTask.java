package app.actions4;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Looks up the devices a link can be sent to (LoadContext.sources, read under its semaphore) and
 * hands them to the listener on the main thread.
 */
public final class ThreadProbeTask extends Lambda implements Function0 {
    public final LoadContext.Listener listener;

    public ThreadProbeTask(LoadContext.Listener listener) {
        super(0);
        this.listener = listener;
    }

    @Override
    public final Object invoke() {
        CopyOnWriteArrayList<LoadContext.Source> found = new CopyOnWriteArrayList<>();
        LoadContext.semaphore.acquireUninterruptibly();
        try {
            found.addAll(LoadContext.sources);
        } finally {
            LoadContext.semaphore.release();
        }
        new Handler(Looper.getMainLooper()).post(() -> listener.onLoaded(found));
        return Unit.INSTANCE;
    }
}
