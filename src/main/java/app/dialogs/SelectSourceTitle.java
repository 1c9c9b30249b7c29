/*
 * Supplies the localized select_another_media_source string, looked up through the application
 * context on each call rather than cached.
 */
package app.dialogs;

import studio.daldefen.ottnavigator.App2;
import wl.dair.iptv.R;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SelectSourceTitle extends Lambda implements Function0 {
    public static final SelectSourceTitle INSTANCE = new SelectSourceTitle();

    public SelectSourceTitle() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return App2.AppContextHolder.getInstance().getString(R.string.select_another_media_source);
    }
}
