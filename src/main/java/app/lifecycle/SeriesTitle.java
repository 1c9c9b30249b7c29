package app.lifecycle;

import studio.daldefen.ottnavigator.App2;

import wl.dair.iptv.R;

public final class SeriesTitle extends qa.h_2 implements pa.a_2 {
    public static final SeriesTitle INSTANCE = new SeriesTitle();

    /**
     * A custom title stored under "vod-series" takes priority over the series string resource.
     */
    @Override
    public final Object k() {
        String title = App2.customTitles.get("vod-series");
        return title == null ? App2.AppContextHolder.get().getString(R.string.vod_folder_series)
                : title;
    }

    public SeriesTitle() {
        super(0);
    }
}
