package settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import studio.daldefen.ottnavigator.App2;
import wl.dair.iptv.R;

/**
 * Title of the top row of the main settings menu: the account is the unpaid (trial) version.
 */
public final class TopItemTitle extends Lambda<String> implements Function1<ActionContext, String> {
    public static final TopItemTitle INSTANCE = new TopItemTitle();

    public TopItemTitle() {
        super(1);
    }

    @Override
    public final String invoke(ActionContext context) {
        return App2.AppContextHolder.get().getString(R.string.trial_account);
    }
}
