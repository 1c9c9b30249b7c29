/*
 * Supplies the media-library entry's title. A custom title stored in App2.customTitles under "vod"
 * wins; otherwise App2.AppContextHolder supplies the settings_media_library string.
 */
package app.lifecycle;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import studio.daldefen.ottnavigator.App2;

import wl.dair.iptv.R;

public final class MediaLibraryTitle extends Lambda implements Function0 {
    public static final MediaLibraryTitle INSTANCE = new MediaLibraryTitle();

    @Override
    public final Object invoke() {
        String title = App2.customTitles.get("vod");
        return title == null
                ? App2.AppContextHolder.get().getString(R.string.settings_media_library) : title;
    }

    public MediaLibraryTitle() {
        super(0);
    }
}
