/*
 * Returns the fixed, untranslated title "System intents" for the system intents row; it ignores
 * the context.
 */
package settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SystemIntentsLabel extends Lambda<String> implements Function1<ActionContext, String>  {
    public static final SystemIntentsLabel INSTANCE = new SystemIntentsLabel();
    public SystemIntentsLabel() {
        super(1);
    }

    @Override
    public final String invoke(ActionContext actionContext) {
        return "System intents";
    }

}
