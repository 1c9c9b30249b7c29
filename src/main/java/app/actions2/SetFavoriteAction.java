package app.actions2;

import app.catalog.Category;
import app.dialogs.ActionMenu;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Keeps a group row's checkbox in step: checked while the group is not hidden.
 */
public final class SetFavoriteAction extends Lambda implements Function1 {
    public final Category record;

    public SetFavoriteAction(Category record) {
        super(1);
        this.record = record;
    }

    @Override
    public final Object invoke(Object obj) {
        ((ActionMenu.Item) obj).setChecked(!Intrinsics.areEqual(this.record.getRecord().hidden, Boolean.TRUE));
        return Unit.INSTANCE;
    }
}
