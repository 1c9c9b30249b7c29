/*
 * Kotlin one-argument predicate that answers whether the context is active and
 * ActionMenus.Defaults.enabled is set; PlayerSettingsScreen passes it to its PreferenceItem.
 */
package settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PipEnabledCheck extends Lambda implements Function1 {
    public static final PipEnabledCheck INSTANCE = new PipEnabledCheck();

    public PipEnabledCheck() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        ActionContext actionContext = (ActionContext) obj;
        
        // Because && short-circuits, Defaults.enabled is not read when active is false; a null
        // argument throws NullPointerException when active is read.
        return Boolean.valueOf(actionContext.active && ActionMenus.Defaults.enabled);
    }
}
