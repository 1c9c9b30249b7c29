/*
 * Sets bit 0x40000 in UiFlags.flags, posts FlagNotifier on EventBus and marks
 * WorkerPool.scheduled. ResultHandler runs it after a delay for reply code 1.
 */
package remote;

import app.actions.EventBus;
import app.actions.WorkerPool;

import app.actions3.FlagNotifier;
import app.actions3.UiFlags;

import kotlin.jvm.functions.Function0;

import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class SetErrorFlagAction extends Lambda implements Function0 {
    public static final SetErrorFlagAction INSTANCE = new SetErrorFlagAction();

    @Override
    public final Object invoke() {
        // OR-ing keeps any bits that are already set, so repeated runs change nothing further.
        UiFlags.flags |= 0x40000;
        CopyOnWriteArrayList<EventBus.Listener> listeners = EventBus.listeners;
        EventBus.post(FlagNotifier.INSTANCE);
        WorkerPool.scheduled = true;
        return Unit.INSTANCE;
    }

    public SetErrorFlagAction() {
        super(0);
    }
}
