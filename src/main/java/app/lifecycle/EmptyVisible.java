/*
 * Visibility rule for the empty launcher entry; it always answers false. If a view for that entry
 * existed, updateVisibility would set it gone and remove it from its container.
 */
package app.lifecycle;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import strings.LookupStrings;

public final class EmptyVisible extends Lambda implements Function1 {
    public static final EmptyVisible INSTANCE = new EmptyVisible();

    @Override
    public final Object invoke(Object o) {
        LauncherMenu.ItemView view = (LauncherMenu.ItemView) o;
        LookupStrings.get(-162972866940159L);
        boolean enabledFlag = settings.ActionMenus.Defaults.enabledFlag;
        return Boolean.FALSE;
    }

    public EmptyVisible() {
        super(1);
    }
}
