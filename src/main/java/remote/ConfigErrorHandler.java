package remote;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * The failure side of the daily config check: the request failed (offline, or refused), so the
 * check is over and done runs, as ResultHandler does after an answer.
 */
public final class ConfigErrorHandler extends Lambda implements Function1 {
    public final Function0<Unit> onDone;

    public ConfigErrorHandler(Function0<Unit> onDone) {
        super(1);
        this.onDone = onDone;
    }

    @Override
    public final Object invoke(Object obj) {
        if (onDone != null) {
            onDone.invoke();
        }
        return Unit.INSTANCE;
    }
}
