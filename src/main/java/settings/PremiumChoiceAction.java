package settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import appstate.Session;

/**
 * A premium-only choice clicked by a user without premium: like the premium rows of the menu, it
 * refreshes the session (so a purchase made meanwhile counts) and shows the menu again; the value
 * is not changed.
 */
public final class PremiumChoiceAction extends Lambda implements Function0 {
    public final ActionContext context;
    public final PreferenceItem item;
    public final PreferenceItem child;

    public PremiumChoiceAction(ActionContext context, PreferenceItem item, PreferenceItem child) {
        super(0);
        this.context = context;
        this.item = item;
        this.child = child;
    }

    @Override
    public Object invoke() {
        Session.INSTANCE.refresh();
        ActionMenus.addItemMenu(context, item, child);
        return Unit.INSTANCE;
    }
}
