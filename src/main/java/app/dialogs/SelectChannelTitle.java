package app.dialogs;

import functions.Function0;
import lambdas.LambdaBase;
import studio.daldefen.ottnavigator.App2;
import wl.dair.iptv.R;

public final class SelectChannelTitle extends LambdaBase implements Function0 {
    public static final SelectChannelTitle INSTANCE = new SelectChannelTitle();

    public SelectChannelTitle() {
        super(0);
    }

    @Override
    public final Object invoke() {
        // Looked up on every call rather than cached, so it follows the application context's
        // current resources.
        return App2.AppContextHolder.getContext().getString(R.string.player_menu_select_channel_title);
    }
}
