/*
 * Reports ActionMenus.Defaults.studioEnabled. StudioItem uses it as its isEnabled supplier, so
 * while the flag is off no studio view is built.
 */
package app.lifecycle;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
public final class StudioModeFlag extends Lambda implements Function0 {
    public static final StudioModeFlag INSTANCE = new StudioModeFlag();

    @Override
    public final Object invoke() {
        return settings.ActionMenus.Defaults.studioEnabled;
    }

    public StudioModeFlag() {
        super(0);
    }
}
