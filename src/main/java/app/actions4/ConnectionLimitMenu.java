/*
 * Shows a picker of connection limits from 1 through 20 for a provider when invoked. Each number
 * becomes an item labelled with its decimal text, and an item is checked when that text equals the
 * current value string. Choosing an item runs a RetryAction with the number and the shared
 * ProviderSettings.
 */
package app.actions4;

import java.util.Iterator;

import app.dialogs.ActionMenu;
import ac.ResourceLookup;
import wl.dair.iptv.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.ranges.IntRange;
import kotlin.collections.CollectionsKt;

public final class ConnectionLimitMenu extends Lambda implements Function0 {
    public final String currentValue;
    public final ProviderSettings settings;

    public ConnectionLimitMenu(String currentValue, ProviderSettings settings) {
        super(0);
        this.currentValue = currentValue;
        this.settings = settings;
    }

    @Override
    public final Object invoke() {
        ActionMenu limitMenu = new ActionMenu(ResourceLookup.getString(R.string.max_connections, -226357994294527L), new CloseAction(this.settings), false, 4);
        // IntRange(1, 20) is inclusive, giving twenty items; a current value outside that range,
        // or written differently such as "05", checks none of them.
        Iterator iterator = CollectionsKt.toList(new IntRange(1, 20)).iterator();

        while (iterator.hasNext()) {
            Number number = (Number) iterator.next();
            int value = number.intValue();
            ActionMenu.addItem(limitMenu, String.valueOf(value), null, null, false, false, null, null, null, null, Intrinsics.areEqual(this.currentValue, String.valueOf(value)), false, null, null, null, new RetryAction(value, this.settings), 31742);
        }

        limitMenu.show(this.settings.activity);
        return Unit.INSTANCE;
    }
}
