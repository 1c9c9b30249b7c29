package settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import studio.daldefen.ottnavigator.App2;

/**
 * A settings label from a string resource (section titles and rows of the main menu).
 */
public final class ResourceLabel extends Lambda<String> implements Function1<ActionContext, String> {
    public final int resId;

    public ResourceLabel(int resId) {
        super(1);
        this.resId = resId;
    }

    @Override
    public final String invoke(ActionContext context) {
        return App2.AppContextHolder.get().getString(resId);
    }
}
