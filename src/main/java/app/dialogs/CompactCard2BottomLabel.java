/*
 * Supplies the menu label for the second compact-card layout placed at the bottom. It joins the
 * localized compact-card name, " 2 (", the localized bottom word and ")".
 */
package app.dialogs;

import studio.daldefen.ottnavigator.App2;
import wl.dair.iptv.R;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CompactCard2BottomLabel extends Lambda implements Function0 {
    public static final CompactCard2BottomLabel INSTANCE = new CompactCard2BottomLabel();

    public CompactCard2BottomLabel() {
        super(0);
    }

    @Override
    public final Object invoke() {
        StringBuilder builder = new StringBuilder();
        App2 app = App2.instance;
        // The strings are looked up on each call rather than cached. For example, the words Card
        // and bottom give "Card 2 (bottom)".
        return builder.append(app.getString(R.string.xt_compact_card)).append(" 2 (").append(app.getString(R.string.on_bottom)).append(')').toString();
    }
}
