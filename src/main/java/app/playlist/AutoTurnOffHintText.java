package app.playlist;

import studio.daldefen.ottnavigator.App2;

import wl.dair.iptv.R;

import pa.l_2;
import qa.h_2;

public final class AutoTurnOffHintText extends h_2 implements l_2 {
    public static final AutoTurnOffHintText INSTANCE = new AutoTurnOffHintText();

    public AutoTurnOffHintText() {
        super(1);
    }

    @Override
    public final Object b(Object obj) {
        // Looked up from the application context on every call, so it follows the current resource
        // configuration.
        return App2.AppContextHolder.get().getString(R.string.hint_auto_turn_off);
    }
}
