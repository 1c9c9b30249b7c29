package app.actions2;

import app.catalog.Category;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Shows the chosen category on the screen.
 */
public final class SelectGroupAction extends Lambda implements Function0 {
    public final ScreenOwner owner;
    public final Category category;

    public SelectGroupAction(ScreenOwner owner, Category category) {
        super(0);
        this.owner = owner;
        this.category = category;
    }

    @Override
    public final Object invoke() {
        this.owner.openCategory(this.category, true);
        return Unit.INSTANCE;
    }
}
