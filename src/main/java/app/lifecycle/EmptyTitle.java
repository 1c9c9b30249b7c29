/*
 * Always returns Boolean.FALSE. EmptyItem passes it as its isEnabled supplier, so buildItems drops
 * that item before any view is created.
 */
package app.lifecycle;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
public final class EmptyTitle extends Lambda implements Function0 {
    public static final EmptyTitle INSTANCE = new EmptyTitle();

    public EmptyTitle() {
        super(0);
    }

    @Override
    public final Object invoke() {
        boolean enabledFlag = settings.ActionMenus.Defaults.enabledFlag;
        return Boolean.FALSE;
    }
}
