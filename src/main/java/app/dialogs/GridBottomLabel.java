/*
 * Supplies the label for the grid layout at the bottom. It builds the localized grid name followed
 * by the localized bottom word in brackets.
 */
package app.dialogs;

import studio.daldefen.ottnavigator.App2;
import wl.dair.iptv.R;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class GridBottomLabel extends Lambda implements Function0 {
    public static final GridBottomLabel INSTANCE = new GridBottomLabel();

    public GridBottomLabel() {
        super(0);
    }

    @Override
    public final Object invoke() {
        StringBuilder builder = new StringBuilder();
        App2 app = App2.instance;
        // The strings are fetched on each call. For example, Grid and bottom give "Grid (bottom)".
        return builder.append(app.getString(R.string.pla_menu_type_grid)).append(" (").append(app.getString(R.string.on_bottom)).append(')').toString();
    }
}
