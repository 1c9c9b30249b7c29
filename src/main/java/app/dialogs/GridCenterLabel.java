package app.dialogs;

import functions.Function0;
import lambdas.LambdaBase;
import studio.daldefen.ottnavigator.App2;
import text.StringFormatter;
import wl.dair.iptv.R;

/**
 * Label supplier for the "grid" entry. It combines the grid string with the centre position string
 * in parentheses.
 */
public final class GridCenterLabel extends LambdaBase implements Function0 {
    public static final GridCenterLabel INSTANCE = new GridCenterLabel();

    public GridCenterLabel() {
        super(0);
    }

    @Override
    public final Object invoke() {
        StringBuilder builder = new StringBuilder();
        App2 app = App2.instance;
        return StringFormatter.format(R.string.pla_menu_type_grid, builder, " (", R.string.pos_center_center, ')');
    }
}
