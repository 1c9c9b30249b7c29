package app.dialogs;

import functions.Function0;
import lambdas.LambdaBase;
import studio.daldefen.ottnavigator.App2;
import text.StringFormatter;
import wl.dair.iptv.R;

/**
 * Label supplier for the "edget2" entry. It combines the compact card string with the on-top
 * string in parentheses.
 */
public final class CompactCardTopLabel extends LambdaBase implements Function0 {
    public static final CompactCardTopLabel INSTANCE = new CompactCardTopLabel();

    public CompactCardTopLabel() {
        super(0);
    }

    @Override
    public final Object invoke() {
        StringBuilder builder = new StringBuilder();
        App2 app = App2.instance;
        return StringFormatter.format(R.string.xt_compact_card, builder, " (", R.string.on_top, ')');
    }
}
