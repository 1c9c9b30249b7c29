package app.dialogs;

import functions.Function0;
import lambdas.LambdaBase;
import studio.daldefen.ottnavigator.App2;
import wl.dair.iptv.R;

public final class FutureSearchTitle extends LambdaBase implements Function0 {
    public static final FutureSearchTitle INSTANCE = new FutureSearchTitle();

    public FutureSearchTitle() {
        super(0);
    }

    @Override
    public final Object invoke() {
        // Looked up on every call rather than cached, so it follows the application context's
        // current resources.
        return App2.AppContextHolder.getContext().getString(R.string.future_show_sheet_search_title);
    }
}
