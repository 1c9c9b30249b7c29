/*
 * Returns the custom title stored under "vod-video" in App2.customTitles. The localized
 * vod_folder_movies string is used only when no custom title is present, that is when the lookup
 * gives null.
 */
package app.dialogs;

import studio.daldefen.ottnavigator.App2;
import wl.dair.iptv.R;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class VodMoviesTitle extends Lambda implements Function0 {
    public static final VodMoviesTitle INSTANCE = new VodMoviesTitle();

    public VodMoviesTitle() {
        super(0);
    }

    @Override
    public final Object invoke() {
        String str = App2.customTitles.get("vod-video");
        if (str == null) {
            return App2.AppContextHolder.getInstance().getString(R.string.vod_folder_movies);
        }
        return str;
    }
}
