/*
 * Action taking an ActionContext: it calls ParentalControl.requireUnlock on the launcher menu's
 * activity and hands it a ShowDialogAction for the same menu, leaving it to requireUnlock whether
 * and when that action runs.
 */
package app.lifecycle;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import strings.LookupStrings;
import app.actions.ParentalControl;

import settings.ActionContext;

public final class ShowPromoAction extends Lambda implements Function1 {
    public final LauncherMenu menu;

    @Override
    public final Object invoke(Object o) {
        ActionContext context = (ActionContext) o;
        LookupStrings.get(-161409498844415L);
        LauncherMenu launcherMenu = menu;
        ParentalControl.requireUnlock(launcherMenu.activity, new ShowDialogAction(launcherMenu));
        return Unit.INSTANCE;
    }

    public ShowPromoAction(LauncherMenu menu) {
        super(1);
        this.menu = menu;
    }
}
