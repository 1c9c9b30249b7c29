package settings;

import studio.daldefen.ottnavigator.App2;
import wl.dair.iptv.R;

/**
 * A non-null "vod" override wins. The fallback resource is settings_media_library, not a menu_
 * string.
 */
public final class VodMenuLabel extends qa.h_2 implements pa.l_2<ActionContext, String>  {
    public static final VodMenuLabel INSTANCE = new VodMenuLabel();
    public VodMenuLabel() {
        super(1);
    }

    @Override
    public final String b(ActionContext actionContext) {
        String string = App2.customTitles.get("vod");
        return string == null ? App2.AppContextHolder.getContext().getString(R.string.settings_media_library) : string;
    }
}
