/*
 * Supplies the title of an action taking an ActionContext: it returns ResourceLookup.getString for
 * R.string.player_select_screen_main, the same resource SelectPlayerTitle uses.
 */
package app.lifecycle;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import strings.LookupStrings;
import settings.ActionContext;

import studio.daldefen.ottnavigator.App2;

import wl.dair.iptv.R;

public final class MainPlayerTitleProvider extends Lambda implements Function1 {
    public static final MainPlayerTitleProvider INSTANCE = new MainPlayerTitleProvider();

    @Override
    public final Object invoke(Object o) {
        ActionContext context = (ActionContext) o;
        LookupStrings.get(-161237700152575L);
        App2 app = App2.instance;
        return ac.ResourceLookup.getString(R.string.player_select_screen_main, -161254880021759L);
    }

    public MainPlayerTitleProvider() {
        super(1);
    }
}
