package settings;

import studio.daldefen.ottnavigator.App2;
import wl.dair.iptv.R;

/**
 * A non-null "archive" entry in labelOverrides replaces the string resource. When the key is
 * missing, the resource is used.
 */
public final class ArchiveMenuLabel extends qa.h_2 implements pa.l_2<ActionContext, String>  {
    public static final ArchiveMenuLabel INSTANCE = new ArchiveMenuLabel();
    public ArchiveMenuLabel() {
        super(1);
    }

    @Override
    public final String b(ActionContext actionContext) {
        String string = App2.customTitles.get("archive");
        return string == null ? App2.AppContextHolder.getContext().getString(R.string.menu_archive) : string;
    }
}
