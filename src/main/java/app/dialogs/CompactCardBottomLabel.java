package app.dialogs;

import functions.Function0;
import lambdas.LambdaBase;
import studio.daldefen.ottnavigator.App2;
import text.StringFormatter;
import wl.dair.iptv.R;

/**
 * Label supplier for the "edgeb2" entry. It combines the compact card string with the on-bottom
 * string in parentheses.
 */
public final class CompactCardBottomLabel extends LambdaBase implements Function0 {
    public static final CompactCardBottomLabel INSTANCE = new CompactCardBottomLabel();

    public CompactCardBottomLabel() {
        super(0);
    }

    @Override
    public final Object invoke() {
        StringBuilder builder = new StringBuilder();
        App2 app = App2.instance;
        return StringFormatter.format(R.string.xt_compact_card, builder, " (", R.string.on_bottom, ')');
    }
}
