package app.lifecycle;

import studio.daldefen.ottnavigator.App2;

import wl.dair.iptv.R;

public final class SearchTitle extends qa.h_2 implements pa.a_2 {
    public static final SearchTitle INSTANCE = new SearchTitle();

    /**
     * Always returns the search menu string resource; no custom title is looked up.
     */
    @Override
    public final Object k() {
        App2 app = App2.instance;
        return ac.ResourceLookup.getString(R.string.menu_search, -163187615304959L);
    }

    public SearchTitle() {
        super(0);
    }
}
