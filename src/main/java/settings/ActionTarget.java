package settings;

/**
 * The target a row points at (its item's pendingTarget), with the session it belongs to.
 */
public final class ActionTarget {
    public final ActionContext context;
    public final PreferenceItem item;

    public ActionTarget(ActionContext context, PreferenceItem item) {
        this.context = context;
        this.item = item;
    }
}
