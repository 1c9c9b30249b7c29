/*
 * Builds and shows a menu for changing a category's channel type. The title comes from the
 * change_category_type string, and a CategoryTypeChangeAction for the same activity, callbacks and
 * category goes to the ActionMenu constructor. Each non-special ChannelCategory becomes one item,
 * and the items are sorted by NameComparator. Choosing an item runs AssignChannelTypeAction for
 * this category with that type and onDone.
 */
package app.actions2;

import android.app.Activity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.catalog.Category;
import app.dialogs.ActionMenu;
import app.playlist2.ChannelCategory;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import ac.ResourceLookup;
import studio.daldefen.ottnavigator.App2;
import wl.dair.iptv.R;

public final class CategoryTypeDialogAction extends Lambda implements Function0 {
    public final Activity activity;
    public final Category category;
    public final Function0<Unit> onDone;
    public final Function1<Category, Unit> onSelect;

    public CategoryTypeDialogAction(Activity activity, Function0 function0, Function1 function1, Category category) {
        super(0);
        this.activity = activity;
        this.category = category;
        this.onDone = function0;
        this.onSelect = function1;
    }

    @Override
    public final Object invoke() {
        App2 app = App2.instance;
        ActionMenu actionMenu = new ActionMenu(ResourceLookup.getString(R.string.change_category_type, -171708830420223L), new CategoryTypeChangeAction(this.activity, this.onDone, this.onSelect, this.category), false, 4);
        ArrayList arrayList = new ArrayList();
        for (ChannelCategory channelCategory : (ChannelCategory[]) ChannelCategory.cachedValues.getValue()) {
            // Special categories are dropped here, so they can never be offered as a target type.
            if (!channelCategory.isSpecial()) {
                arrayList.add(channelCategory);
            }
        }
        // Sorting happens after filtering, so NameComparator decides the menu order rather than
        // the order of the cached values.
        List listSorted = CollectionsKt.sortedWith(arrayList, new NameComparator<>());
        Function0<Unit> function0 = this.onDone;
        Category category = this.category;
        Iterator it = listSorted.iterator();
        while (it.hasNext()) {
            ChannelCategory channelCategory2 = (ChannelCategory) it.next();
            // Each item shows the type's name and icon. Its action gets only the category, the
            // chosen type and onDone, so onSelect is not passed on from this menu's items.
            ActionMenu.addItem(actionMenu, channelCategory2.name(), null, null, false, false, null, channelCategory2.icon, null, null, null, false, null, null, null, new AssignChannelTypeAction(category, channelCategory2, function0), 32702);
        }
        // The menu is shown only after every item has been added.
        actionMenu.show(this.activity);
        return Unit.INSTANCE;
    }
}
