/*
 * Supplies the archive entry's title. A custom title stored under the "archive" key wins;
 * otherwise the localized menu_archive string is read from the application context on each call.
 */
package settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import studio.daldefen.ottnavigator.App2;
import wl.dair.iptv.R;

public final class ArchiveMenuLabel extends Lambda<String> implements Function1<ActionContext, String>  {
    public static final ArchiveMenuLabel INSTANCE = new ArchiveMenuLabel();
    public ArchiveMenuLabel() {
        super(1);
    }

    @Override
    public final String invoke(ActionContext actionContext) {
        // A null lookup means no custom title is set, which selects the resource fallback below.
        String string = App2.customTitles.get("archive");
        return string == null ? App2.AppContextHolder.getContext().getString(R.string.menu_archive) : string;
    }
}
