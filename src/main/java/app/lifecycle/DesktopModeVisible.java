/*
 * Decides whether an action taking an ActionContext is shown. The result is true only when
 * ActionMenus.Defaults.hiddenFlag is set and AppState.instance.getCurrent() returns null.
 */
package app.lifecycle;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import strings.LookupStrings;
import app.actions.WorkerPool;

import settings.ActionContext;

import studio.daldefen.ottnavigator.AppState;

public final class DesktopModeVisible extends Lambda implements Function1 {
    public static final DesktopModeVisible INSTANCE = new DesktopModeVisible();

    @Override
    public final Object invoke(Object o) {
        ActionContext context = (ActionContext) o;
        LookupStrings.get(-161040131656959L);
        boolean hiddenFlag = settings.ActionMenus.Defaults.hiddenFlag;
        boolean z = false;
        if (hiddenFlag) {
            AppState.instance.getClass();
            // A non-null current value hides the action even while the flag is set.
            if (AppState.instance.getCurrent() == null) {
                z = true;
            }
        }
        return z;
    }

    public DesktopModeVisible() {
        super(1);
    }
}
