/*
 * Callback that sets a menu item's checked state from the category record's restricted flag. The
 * item is checked only when the flag is exactly TRUE, so both false and an unset null leave it
 * unchecked.
 */
package app.actions2;

import strings.LookupStrings;
import app.catalog.Category;
import app.dialogs.ActionMenu;

public final class ToggleFlagResultAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final /* synthetic */ Category $session;

    public ToggleFlagResultAction(Category category) {
        super(1);
        this.$session = category;
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        ActionMenu.Item existingItem = (ActionMenu.Item) obj;
        LookupStrings.get(-171863449242879L);
        existingItem.setChecked(kotlin.jvm.internal.Intrinsics.areEqual(this.$session.getRecord().restricted, Boolean.TRUE));
        return kotlin.Unit.INSTANCE;
    }
}
