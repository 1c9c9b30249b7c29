package app.lifecycle;

import studio.daldefen.ottnavigator.App2;

import wl.dair.iptv.R;

public final class MediaLibraryTitle extends qa.h_2 implements pa.a_2 {
    public static final MediaLibraryTitle INSTANCE = new MediaLibraryTitle();

    /**
     * A custom title stored under "vod" takes priority over the media library string resource.
     */
    @Override
    public final Object k() {
        String title = App2.customTitles.get("vod");
        return title == null
                ? App2.AppContextHolder.get().getString(R.string.settings_media_library) : title;
    }

    public MediaLibraryTitle() {
        super(0);
    }
}
