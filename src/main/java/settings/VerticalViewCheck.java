package settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * True only when verticalViewAvailable is set and the action context is visible. If either is
 * false, the result is false.
 */
public final class VerticalViewCheck extends Lambda<Boolean> implements Function1<ActionContext, Boolean>  {
    public static final VerticalViewCheck INSTANCE = new VerticalViewCheck();
    public VerticalViewCheck() {
        super(1);
    }

    @Override
    public final Boolean invoke(ActionContext actionContext) {
        return ActionMenus.Defaults.verticalViewAvailable && actionContext.visible;
    }

}
