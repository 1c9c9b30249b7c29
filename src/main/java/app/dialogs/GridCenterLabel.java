/*
 * Supplies the label for the centred grid layout. It builds the localized grid name followed by
 * the localized centre-position word in brackets.
 */
package app.dialogs;

import studio.daldefen.ottnavigator.App2;
import wl.dair.iptv.R;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class GridCenterLabel extends Lambda implements Function0 {
    public static final GridCenterLabel INSTANCE = new GridCenterLabel();

    public GridCenterLabel() {
        super(0);
    }

    @Override
    public final Object invoke() {
        StringBuilder builder = new StringBuilder();
        App2 app = App2.instance;
        // The strings are fetched on each call. For example, Grid and center give "Grid (center)".
        return builder.append(app.getString(R.string.pla_menu_type_grid)).append(" (").append(app.getString(R.string.pos_center_center)).append(')').toString();
    }
}
