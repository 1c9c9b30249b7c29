/*
 * Kotlin one-argument function that returns the bottom-left position text; PlayerSettingsScreen
 * uses it to title the bottom-left double-tap row.
 */
package settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import studio.daldefen.ottnavigator.App2;
import wl.dair.iptv.R;

public final class PipPosBlLabel extends Lambda implements Function1 {
    public static final PipPosBlLabel INSTANCE = new PipPosBlLabel();

    public PipPosBlLabel() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        ActionContext actionContext = (ActionContext) obj;
        
        // The text is looked up through App2.AppContextHolder on every call and is never cached.
        return App2.AppContextHolder.get().getString(R.string.settings_player_pip_position_bl);
    }
}
