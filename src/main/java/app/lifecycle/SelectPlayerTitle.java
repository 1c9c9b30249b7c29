/*
 * Supplies the title of an action taking an ActionContext: it returns ResourceLookup.getString for
 * R.string.player_select_screen_main, the same resource MainPlayerTitleProvider uses, so both
 * actions carry one label.
 */
package app.lifecycle;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import strings.LookupStrings;
import settings.ActionContext;

import studio.daldefen.ottnavigator.App2;

import wl.dair.iptv.R;

public final class SelectPlayerTitle extends Lambda implements Function1 {
    public static final SelectPlayerTitle INSTANCE = new SelectPlayerTitle();

    @Override
    public final Object invoke(Object o) {
        ActionContext context = (ActionContext) o;
        LookupStrings.get(-160524735581439L);
        App2 app = App2.instance;
        return ac.ResourceLookup.getString(R.string.player_select_screen_main, -160541915450623L);
    }

    public SelectPlayerTitle() {
        super(1);
    }
}
