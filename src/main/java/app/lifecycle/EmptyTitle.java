package app.lifecycle;

public final class EmptyTitle extends qa.h_2 implements pa.a_2 {
    public static final EmptyTitle INSTANCE = new EmptyTitle();

    public EmptyTitle() {
        super(0);
    }

    /**
     * Passed as EmptyItem's isEnabled. It always returns false, so that item is never built.
     */
    @Override
    public final Object k() {
        boolean enabledFlag = settings.ActionMenus.Defaults.enabledFlag;
        return Boolean.FALSE;
    }
}
