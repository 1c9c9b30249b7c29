/*
 * Supplies the studio entry's title. It checks no custom title and returns
 * ResourceLookup.getString for R.string.studio_mode_title.
 */
package app.lifecycle;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import studio.daldefen.ottnavigator.App2;

import wl.dair.iptv.R;

public final class StudioTitle extends Lambda implements Function0 {
    public static final StudioTitle INSTANCE = new StudioTitle();

    @Override
    public final Object invoke() {
        App2 app = App2.instance;
        return ac.ResourceLookup.getString(R.string.studio_mode_title, -163823270464767L);
    }

    public StudioTitle() {
        super(0);
    }
}
