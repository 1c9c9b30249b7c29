/*
 * Kotlin one-argument function that returns the top-right position text; PlayerSettingsScreen uses
 * it to title the top-right double-tap row.
 */
package settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import studio.daldefen.ottnavigator.App2;
import wl.dair.iptv.R;

public final class PipPosTrLabel extends Lambda implements Function1 {
    public static final PipPosTrLabel INSTANCE = new PipPosTrLabel();
    public PipPosTrLabel() {
        super(1);
    }
    @Override
    public final Object invoke(Object obj) {
        ActionContext actionContext = (ActionContext) obj;
        
        // The string resource is read on every call, not stored.
        return App2.AppContextHolder.get().getString(R.string.settings_player_pip_position_tr);
    }
}
