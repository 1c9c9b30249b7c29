package settings;

/**
 * Ignores the context and returns ActionMenus.Defaults.extAppsAvailable as read at call time.
 */
public final class PlaybackFlagLabel extends qa.h_2 implements pa.l_2<ActionContext, Boolean>  {
    public static final PlaybackFlagLabel INSTANCE = new PlaybackFlagLabel();
    public PlaybackFlagLabel() {
        super(1);
    }

    @Override
    public final Boolean b(ActionContext actionContext) {
        return ActionMenus.Defaults.extAppsAvailable;
    }

}
