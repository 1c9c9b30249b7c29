package settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Back from a choice menu: shows the menu of item again with child marked.
 */
public final class SyncChoiceBack extends Lambda implements Function0 {
    public final ActionContext context;
    public final PreferenceItem item;
    public final PreferenceItem child;

    public SyncChoiceBack(ActionContext context, PreferenceItem item, PreferenceItem child) {
        super(0);
        this.context = context;
        this.item = item;
        this.child = child;
    }

    @Override
    public Object invoke() {
        ActionMenus.addItemMenu(context, item, child);
        return Unit.INSTANCE;
    }
}
