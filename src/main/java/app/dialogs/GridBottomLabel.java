package app.dialogs;

import functions.Function0;
import lambdas.LambdaBase;
import studio.daldefen.ottnavigator.App2;
import text.StringFormatter;
import wl.dair.iptv.R;

/**
 * Label supplier for the "edgeb" entry. It combines the grid string with the on-bottom string in
 * parentheses.
 */
public final class GridBottomLabel extends LambdaBase implements Function0 {
    public static final GridBottomLabel INSTANCE = new GridBottomLabel();

    public GridBottomLabel() {
        super(0);
    }

    @Override
    public final Object invoke() {
        StringBuilder builder = new StringBuilder();
        App2 app = App2.instance;
        return StringFormatter.format(R.string.pla_menu_type_grid, builder, " (", R.string.on_bottom, ')');
    }
}
