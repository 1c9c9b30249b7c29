/*
 * Adds an undo entry for one category to the given ActionMenu; choosing the entry runs a
 * ResetGroupAction holding the same category and finish callback.
 */
package app.actions2;

import app.catalog.Category;
import app.dialogs.ActionMenu;
import items.PlaceholderItem;
import strings.LookupStrings;
import studio.daldefen.ottnavigator.App2;
import wl.dair.iptv.R;

public final class UndoActionItem extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final Category category;
    public final kotlin.jvm.functions.Function0<kotlin.Unit> onFinish;

    public UndoActionItem(Category category, kotlin.jvm.functions.Function0<kotlin.Unit> function0) {
        super(1);
        this.category = category;
        this.onFinish = function0;
    }

    @Override
    public final Object invoke(Object obj) {
        ActionMenu this$0 = (ActionMenu) obj;
        // The label is the undo string, a lookup string, the show string and a closing ')'. The
        // category's name goes in the second text argument, and onFinish is passed on so that it
        // runs after the reset.
        ActionMenu.addItem(this$0, App2.AppContextHolder.get().getString(R.string.undo) + LookupStrings.get(-170841247026431L) + App2.AppContextHolder.get().getString(R.string.ch_manage_show) + ")", this.category.name, null, false, false, new PlaceholderItem(67), null, null, null, null, false, null, null, null, new ResetGroupAction(this.category, this.onFinish), 32732);
        return kotlin.Unit.INSTANCE;
    }
}
