package settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * The main-player dialog was cancelled: the stored choice stays as it was.
 */
public final class PlayerSelectCancel extends Lambda<Unit> implements Function0<Unit> {
    public static final PlayerSelectCancel INSTANCE = new PlayerSelectCancel();

    public PlayerSelectCancel() {
        super(0);
    }

    @Override
    public final Unit invoke() {
        return Unit.INSTANCE;
    }
}
