package settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Opens the submenu of child. The parent item goes first in the queue, so closing the submenu
 * shows the parent again with child marked.
 */
public final class SubmenuOpener extends Lambda implements Function0 {
    public final ActionContext context;
    public final PreferenceItem item;
    public final PreferenceItem child;

    public SubmenuOpener(ActionContext context, PreferenceItem item, PreferenceItem child) {
        super(0);
        this.context = context;
        this.item = item;
        this.child = child;
    }

    @Override
    public Object invoke() {
        context.items.add(0, item);
        ActionMenus.addItemMenu(context, child, null);
        return Unit.INSTANCE;
    }
}
