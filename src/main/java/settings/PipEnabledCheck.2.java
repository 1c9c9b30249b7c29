package settings;

/**
 * True only when verticalViewAvailable is set and the action context is visible. If either is
 * false, the result is false.
 */
public final class PipEnabledCheck extends qa.h_2 implements pa.l_2<ActionContext, Boolean>  {
    public static final PipEnabledCheck INSTANCE = new PipEnabledCheck();
    public PipEnabledCheck() {
        super(1);
    }

    @Override
    public final Boolean b(ActionContext actionContext) {
        return ActionMenus.Defaults.verticalViewAvailable && actionContext.visible;
    }

}
