package settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Pending action of a clicked row: reopens the menu of item with back marked, once the row's own
 * handler has done its work (RunPendingCallback runs it).
 */
public final class SyncTogglePending extends Lambda implements Function0 {
    public final ActionContext context;
    public final PreferenceItem item;
    public final PreferenceItem back;

    public SyncTogglePending(ActionContext context, PreferenceItem item, PreferenceItem back) {
        super(0);
        this.context = context;
        this.item = item;
        this.back = back;
    }

    @Override
    public Object invoke() {
        ActionMenus.addItemMenu(context, item, back);
        return Unit.INSTANCE;
    }
}
