package settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import studio.daldefen.ottnavigator.App2;

/**
 * The top row shows only while the app is not paid for.
 */
public final class TopItemCheck extends Lambda<Boolean> implements Function1<ActionContext, Boolean> {
    public static final TopItemCheck INSTANCE = new TopItemCheck();

    public TopItemCheck() {
        super(1);
    }

    @Override
    public final Boolean invoke(ActionContext context) {
        return !App2.AppContextHolder.get().isPremium();
    }
}
