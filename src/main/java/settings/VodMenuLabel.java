/*
 * Supplies the VOD entry's title. A custom title under the "vod" key wins; otherwise the localized
 * settings_media_library string is used.
 */
package settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import studio.daldefen.ottnavigator.App2;
import wl.dair.iptv.R;

public final class VodMenuLabel extends Lambda<String> implements Function1<ActionContext, String>  {
    public static final VodMenuLabel INSTANCE = new VodMenuLabel();
    public VodMenuLabel() {
        super(1);
    }

    @Override
    public final String invoke(ActionContext actionContext) {
        // A null lookup means no custom title is set, which selects the resource fallback.
        String string = App2.customTitles.get("vod");
        return string == null ? App2.AppContextHolder.getContext().getString(R.string.settings_media_library) : string;
    }
}
