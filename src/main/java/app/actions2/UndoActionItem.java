package app.actions2;

import app.catalog.Category;
import app.dialogs.ActionMenu;
import app.icons.PlaceholderItem;
import strings.LookupStrings;
import studio.daldefen.ottnavigator.App2;
import wl.dair.iptv.R;

/**
 * Adds an undo entry to a menu that restores a category's visibility.
 */
public final class UndoActionItem extends qa.h_2 implements pa.l_2 {
    public final Category category;
    public final pa.a_2<fa.h_2> onFinish;

    public UndoActionItem(Category category, pa.a_2<fa.h_2> function0) {
        super(1);
        this.category = category;
        this.onFinish = function0;
    }

    @Override
    public final Object b(Object obj) {
        ActionMenu this$0 = (ActionMenu) obj;
        // The entry shows the category name as its second text. Choosing it runs ResetGroupAction
        // with the same callback.
        ActionMenu.addItem(this$0, App2.AppContextHolder.get().getString(R.string.undo) + LookupStrings.get(-170841247026431L) + App2.AppContextHolder.get().getString(R.string.ch_manage_show) + ")", this.category.name, null, false, false, new PlaceholderItem(67), null, null, null, null, false, null, null, null, new ResetGroupAction(this.category, this.onFinish), 32732);
        return fa.h_2.a;
    }
}
