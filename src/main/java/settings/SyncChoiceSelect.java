package settings;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import mc.SyncRegistry;

/**
 * A choice picked for a sync holder: stores its key, runs the row's beforeAction and shows the
 * parent menu again with the row marked.
 */
public final class SyncChoiceSelect extends Lambda implements Function0 {
    public final SyncRegistry sync;
    public final Map.Entry<String, String> entry;
    public final PreferenceItem child;
    public final ActionContext context;
    public final PreferenceItem item;

    public SyncChoiceSelect(SyncRegistry sync, Map.Entry<String, String> entry, PreferenceItem child, ActionContext context,
            PreferenceItem item) {
        super(0);
        this.sync = sync;
        this.entry = entry;
        this.child = child;
        this.context = context;
        this.item = item;
    }

    @Override
    public Object invoke() {
        sync.set(entry.getKey());
        Function1<ActionContext, Unit> beforeAction = child.beforeAction;
        if (beforeAction != null) {
            beforeAction.invoke(context);
        }
        ActionMenus.addItemMenu(context, item, child);
        return Unit.INSTANCE;
    }
}
