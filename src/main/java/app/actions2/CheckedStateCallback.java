/*
 * Menu-item callback that sets the received item's checked state from the captured channel's
 * cached child flag.
 */
package app.actions2;

import app.dialogs.ActionMenu;
import app.catalog.Channel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class CheckedStateCallback extends Lambda implements Function1 {
    public final Channel $channel;

    public CheckedStateCallback(Channel channel) {
        super(1);
        this.$channel = channel;
    }

    /**
     * Only Boolean.TRUE checks the item, so a null or FALSE flag leaves it unchecked. An argument
     * that is not an ActionMenu.Item makes the cast throw.
     */
    @Override
    public final Object invoke(Object checkedItem) {
        ((ActionMenu.Item) checkedItem).setChecked(Intrinsics.areEqual(this.$channel.getCachedEntry().child, Boolean.TRUE));
        return Unit.INSTANCE;
    }
}
