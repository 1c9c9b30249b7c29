package app.lifecycle;

import strings.LookupStrings;

public final class EmptyVisible extends qa.h_2 implements pa.l_2 {
    public static final EmptyVisible INSTANCE = new EmptyVisible();

    /**
     * Always false, so this view would stay hidden even if it were built.
     */
    @Override
    public final Object b(Object o) {
        LauncherMenu.ItemView view = (LauncherMenu.ItemView) o;
        LookupStrings.get(-162972866940159L);
        boolean enabledFlag = settings.ActionMenus.Defaults.enabledFlag;
        return Boolean.FALSE;
    }

    public EmptyVisible() {
        super(1);
    }
}
