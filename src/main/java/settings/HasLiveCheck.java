/*
 * Reports whether a sync state is present. It yields true when TimedCache.stateLive currently
 * holds a value and false when it is null.
 */
package settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import studio.daldefen.ottnavigator.TimedCache;

public final class HasLiveCheck extends Lambda<Boolean> implements Function1<ActionContext, Boolean>  {
    public static final HasLiveCheck INSTANCE = new HasLiveCheck();
    public HasLiveCheck() {
        super(1);
    }

    @Override
    public final Boolean invoke(ActionContext actionContext) {
        // Only presence is tested; the state's contents are never inspected, so any non-null state
        // counts as live.
        Boolean hasState = Boolean.valueOf((TimedCache.stateLive.getValue()) != null);
        boolean value;
        if (!hasState.booleanValue()) {
            value = false;
            return Boolean.valueOf(value);
        }
        value = true;
        return Boolean.valueOf(value);
    }
}
