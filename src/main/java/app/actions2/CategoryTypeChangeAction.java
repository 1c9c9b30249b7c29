/*
 * Holds a category, an activity and two callbacks so that one category edit can be deferred as a
 * no-argument function. CategoryTypeDialogAction passes it to its ActionMenu constructor. Invoking
 * it calls CategoryMenus.showEditMenu with the stored values and returns Unit.
 */
package app.actions2;

import android.app.Activity;

import app.catalog.Category;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CategoryTypeChangeAction extends Lambda implements Function0 {
    public final Category category;
    public final Activity activity;
    public final Function0<Unit> onDone;
    public final Function1<Category, Unit> onSelect;

    public CategoryTypeChangeAction(Activity activity, Function0 function0, Function1 function1, Category category) {
        super(0);
        this.category = category;
        this.activity = activity;
        this.onDone = function0;
        this.onSelect = function1;
    }

    @Override
    public final Object invoke() {
        Function0<Unit> function0 = this.onDone;
        Function1<Category, Unit> function1 = this.onSelect;
        // Both callbacks go to showEditMenu unchanged. This action never calls them itself.
        CategoryMenus.showEditMenu(this.activity, function0, function1, this.category);
        return Unit.INSTANCE;
    }
}
