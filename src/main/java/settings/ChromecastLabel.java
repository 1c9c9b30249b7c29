/*
 * Returns the fixed, untranslated title "Chromecast" for the Chromecast toggle, ignoring the
 * action context it receives.
 */
package settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ChromecastLabel extends Lambda<String> implements Function1<ActionContext, String>  {
    public static final ChromecastLabel INSTANCE = new ChromecastLabel();
    public ChromecastLabel() {
        super(1);
    }

    @Override
    public final String invoke(ActionContext actionContext) {
        return "Chromecast";
    }
}
