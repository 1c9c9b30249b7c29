package settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * The system-intents dialog was closed: runs the session's onDone, if any.
 */
public final class SystemIntentsDoneCallback extends Lambda<Unit> implements Function0<Unit> {
    public final Function0 onDone;

    public SystemIntentsDoneCallback(Function0 onDone) {
        super(0);
        this.onDone = onDone;
    }

    @Override
    public final Unit invoke() {
        if (onDone != null) {
            onDone.invoke();
        }
        return Unit.INSTANCE;
    }
}
