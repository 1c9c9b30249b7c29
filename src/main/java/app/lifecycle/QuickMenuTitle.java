package app.lifecycle;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import wl.dair.iptv.R;

/**
 * Title of the short quick menu (the launcher's long press while the full menu is locked).
 */
public final class QuickMenuTitle extends Lambda implements Function1 {
    public static final QuickMenuTitle INSTANCE = new QuickMenuTitle();

    public QuickMenuTitle() {
        super(1);
    }

    @Override
    public final Object invoke(Object o) {
        return ac.ResourceLookup.getString(R.string.menu_settings, 0L);
    }
}
