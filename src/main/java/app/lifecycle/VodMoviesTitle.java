/*
 * Supplies the movies entry's title. A custom title stored in App2.customTitles under "vod-video"
 * wins; otherwise App2.AppContextHolder supplies the vod_folder_movies string.
 */
package app.lifecycle;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import studio.daldefen.ottnavigator.App2;

import wl.dair.iptv.R;

public final class VodMoviesTitle extends Lambda implements Function0 {
    public static final VodMoviesTitle INSTANCE = new VodMoviesTitle();

    @Override
    public final Object invoke() {
        String title = App2.customTitles.get("vod-video");
        return title == null ? App2.AppContextHolder.get().getString(R.string.vod_folder_movies)
                : title;
    }

    public VodMoviesTitle() {
        super(0);
    }
}
