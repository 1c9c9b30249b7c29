package app.lifecycle;

public final class StudioModeFlag extends qa.h_2 implements pa.a_2 {
    public static final StudioModeFlag INSTANCE = new StudioModeFlag();

    /**
     * StudioItem's isEnabled. When false, the studio tile is never built.
     */
    @Override
    public final Object k() {
        return settings.ActionMenus.Defaults.studioEnabled;
    }

    public StudioModeFlag() {
        super(0);
    }
}
