package app.dialogs;

import functions.Function0;
import lambdas.LambdaBase;
import studio.daldefen.ottnavigator.App2;
import wl.dair.iptv.R;

public final class SearchTitle extends LambdaBase implements Function0 {
    public static final SearchTitle INSTANCE = new SearchTitle();

    public SearchTitle() {
        super(0);
    }

    @Override
    public final Object invoke() {
        // Looked up on every call rather than cached, so it tracks the context's current
        // resources.
        return App2.AppContextHolder.getContext().getString(R.string.menu_search);
    }
}
