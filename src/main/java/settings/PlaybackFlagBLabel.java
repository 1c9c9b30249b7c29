package settings;

/**
 * Ignores the context and returns ActionMenus.Defaults.enabledFlag, which the studio-mode entry
 * uses.
 */
public final class PlaybackFlagBLabel extends qa.h_2 implements pa.l_2<ActionContext, Boolean>  {
    public static final PlaybackFlagBLabel INSTANCE = new PlaybackFlagBLabel();
    public PlaybackFlagBLabel() {
        super(1);
    }

    @Override
    public final Boolean b(ActionContext actionContext) {
        return ActionMenus.Defaults.enabledFlag;
    }

}
