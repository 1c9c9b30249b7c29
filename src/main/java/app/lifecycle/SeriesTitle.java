/*
 * Supplies the series entry's title. A custom title stored in App2.customTitles under "vod-series"
 * wins; otherwise App2.AppContextHolder supplies the vod_folder_series string.
 */
package app.lifecycle;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import studio.daldefen.ottnavigator.App2;

import wl.dair.iptv.R;

public final class SeriesTitle extends Lambda implements Function0 {
    public static final SeriesTitle INSTANCE = new SeriesTitle();

    @Override
    public final Object invoke() {
        String title = App2.customTitles.get("vod-series");
        return title == null ? App2.AppContextHolder.get().getString(R.string.vod_folder_series)
                : title;
    }

    public SeriesTitle() {
        super(0);
    }
}
