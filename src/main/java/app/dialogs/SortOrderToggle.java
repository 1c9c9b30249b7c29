/*
 * Item updater that checks the item when the sortOrder setting is above zero, e.g. 1 is checked
 * while 0 or -1 is unchecked. SwapSpeedAction flips the same setting.
 */
package app.dialogs;

import settings.AppSettings;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SortOrderToggle extends Lambda implements Function1 {
    public static final SortOrderToggle INSTANCE = new SortOrderToggle();

    public SortOrderToggle() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        ((ActionMenu.Item) obj).setChecked(AppSettings.getInt(AppSettings.sortOrder) > 0);
        return Unit.INSTANCE;
    }
}
