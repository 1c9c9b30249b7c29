/*
 * Supplies the TV guide toggle's title from menu_tv_guide. Unlike the live, archive and VOD
 * labels, it never consults custom titles.
 */
package settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import studio.daldefen.ottnavigator.App2;
import wl.dair.iptv.R;

public final class TvGuideLabel extends Lambda<String> implements Function1<ActionContext, String>  {
    public static final TvGuideLabel INSTANCE = new TvGuideLabel();
    public TvGuideLabel() {
        super(1);
    }

    @Override
    public final String invoke(ActionContext actionContext) {
        return App2.AppContextHolder.getContext().getString(R.string.menu_tv_guide);
    }

}
