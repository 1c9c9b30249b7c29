package app.lifecycle;

import studio.daldefen.ottnavigator.App2;

import wl.dair.iptv.R;

public final class VodMoviesTitle extends qa.h_2 implements pa.a_2 {
    public static final VodMoviesTitle INSTANCE = new VodMoviesTitle();

    /**
     * A custom title stored under "vod-video" takes priority over the movies string resource.
     */
    @Override
    public final Object k() {
        String title = App2.customTitles.get("vod-video");
        return title == null ? App2.AppContextHolder.get().getString(R.string.vod_folder_movies)
                : title;
    }

    public VodMoviesTitle() {
        super(0);
    }
}
