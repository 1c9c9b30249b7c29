package settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import mc.SyncRegistry;

/**
 * Text entered for a sync holder: stores it, runs the row's beforeAction and shows the parent
 * menu again.
 */
public final class SyncInputResult extends Lambda implements Function1 {
    public final ActionContext context;
    public final PreferenceItem child;
    public final PreferenceItem item;

    public SyncInputResult(ActionContext context, PreferenceItem child, PreferenceItem item) {
        super(1);
        this.context = context;
        this.child = child;
        this.item = item;
    }

    @Override
    public Object invoke(Object input) {
        SyncRegistry sync = child.sync;
        sync.set((String) input);
        Function1<ActionContext, Unit> beforeAction = child.beforeAction;
        if (beforeAction != null) {
            beforeAction.invoke(context);
        }
        ActionMenus.addItemMenu(context, item, child);
        return Unit.INSTANCE;
    }
}
