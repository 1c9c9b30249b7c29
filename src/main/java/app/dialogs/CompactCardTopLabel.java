/*
 * Supplies the label for the compact-card layout at the top. It builds the localized compact-card
 * name followed by the localized top word in brackets.
 */
package app.dialogs;

import studio.daldefen.ottnavigator.App2;
import wl.dair.iptv.R;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CompactCardTopLabel extends Lambda implements Function0 {
    public static final CompactCardTopLabel INSTANCE = new CompactCardTopLabel();

    public CompactCardTopLabel() {
        super(0);
    }

    @Override
    public final Object invoke() {
        StringBuilder builder = new StringBuilder();
        App2 app = App2.instance;
        // The strings are fetched on each call. For example, Card and top give "Card (top)".
        return builder.append(app.getString(R.string.xt_compact_card)).append(" (").append(app.getString(R.string.on_top)).append(')').toString();
    }
}
