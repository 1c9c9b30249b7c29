package app.dialogs;

import functions.Function0;
import lambdas.LambdaBase;
import studio.daldefen.ottnavigator.App2;
import text.StringFormatter;
import wl.dair.iptv.R;

/**
 * Label supplier for the "edgeb3" entry. The " 2" suffix keeps its text distinct from the edgeb2
 * label.
 */
public final class CompactCard2BottomLabel extends LambdaBase implements Function0 {
    public static final CompactCard2BottomLabel INSTANCE = new CompactCard2BottomLabel();

    public CompactCard2BottomLabel() {
        super(0);
    }

    @Override
    public final Object invoke() {
        StringBuilder builder = new StringBuilder();
        App2 app = App2.instance;
        return StringFormatter.format(R.string.xt_compact_card, builder, " 2 (", R.string.on_bottom, ')');
    }
}
