/*
 * Supplies the label for the list layout, which is just the localized list string with no position
 * suffix.
 */
package app.dialogs;

import studio.daldefen.ottnavigator.App2;
import wl.dair.iptv.R;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ListTypeLabel extends Lambda implements Function0 {
    public static final ListTypeLabel INSTANCE = new ListTypeLabel();

    public ListTypeLabel() {
        super(0);
    }

    @Override
    public final Object invoke() {
        App2 app = App2.instance;
        // The string is read through the context holder on each call, not from the app instance
        // fetched just above.
        return App2.AppContextHolder.getInstance().getString(R.string.pla_menu_type_list);
    }
}
