/*
 * Supplies the search entry's title. Unlike the live and archive titles, it checks no custom title
 * and returns ResourceLookup.getString for R.string.menu_search.
 */
package app.lifecycle;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import studio.daldefen.ottnavigator.App2;

import wl.dair.iptv.R;

public final class SearchTitle extends Lambda implements Function0 {
    public static final SearchTitle INSTANCE = new SearchTitle();

    @Override
    public final Object invoke() {
        App2 app = App2.instance;
        return ac.ResourceLookup.getString(R.string.menu_search, -163187615304959L);
    }

    public SearchTitle() {
        super(0);
    }
}
