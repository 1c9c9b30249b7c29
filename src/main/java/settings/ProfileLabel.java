package settings;

/**
 * Ignores the context and returns ActionMenus.Defaults.chromecastAvailable as read at call time.
 */
public final class ProfileLabel extends qa.h_2 implements pa.l_2<ActionContext, Boolean> {
    public static final ProfileLabel INSTANCE = new ProfileLabel();
    public ProfileLabel() {
        super(1);
    }

    @Override
    public final Boolean b(ActionContext actionContext) {
        return ActionMenus.Defaults.chromecastAvailable;
    }

}
