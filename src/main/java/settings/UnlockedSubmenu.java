package settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Runs after the parental unlock succeeded: opens the submenu.
 */
public final class UnlockedSubmenu extends Lambda implements Function0 {
    public final SubmenuOpener opener;

    public UnlockedSubmenu(SubmenuOpener opener) {
        super(0);
        this.opener = opener;
    }

    @Override
    public Object invoke() {
        opener.invoke();
        return Unit.INSTANCE;
    }
}
