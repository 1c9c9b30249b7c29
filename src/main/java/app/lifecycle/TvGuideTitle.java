/*
 * Supplies the TV guide entry's title. It checks no custom title and returns
 * ResourceLookup.getString for R.string.menu_tv_guide.
 */
package app.lifecycle;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import studio.daldefen.ottnavigator.App2;

import wl.dair.iptv.R;

public final class TvGuideTitle extends Lambda implements Function0 {
    public static final TvGuideTitle INSTANCE = new TvGuideTitle();

    @Override
    public final Object invoke() {
        App2 app = App2.instance;
        return ac.ResourceLookup.getString(R.string.menu_tv_guide, -164592069610751L);
    }

    public TvGuideTitle() {
        super(0);
    }
}
