package app.lifecycle;

import strings.LookupStrings;
import app.actions.ParentalControl;

import settings.ActionContext;

public final class ShowPromoAction extends qa.h_2 implements pa.l_2 {
    public final LauncherMenu menu;

    /**
     * Does not open the dialog directly. It hands ShowDialogAction to
     * ParentalControl.requireUnlock along with the launcher's activity.
     */
    @Override
    public final Object b(Object o) {
        ActionContext context = (ActionContext) o;
        LookupStrings.get(-161409498844415L);
        ParentalControl parentalControl = ParentalControl.INSTANCE;
        LauncherMenu launcherMenu = menu;
        ParentalControl.requireUnlock(launcherMenu.activity, new ShowDialogAction(launcherMenu));
        return fa.h_2.a;
    }

    public ShowPromoAction(LauncherMenu menu) {
        super(1);
        this.menu = menu;
    }
}
