package settings;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * A choice picked: stores its key in the setting, tells SettingsStore, runs the row's beforeAction
 * and shows the parent menu again with the row marked.
 */
public final class SettingChoiceSelect extends Lambda implements Function0 {
    public final AppSettings setting;
    public final Map.Entry<String, String> entry;
    public final PreferenceItem child;
    public final ActionContext context;
    public final PreferenceItem item;

    public SettingChoiceSelect(AppSettings setting, Map.Entry<String, String> entry, PreferenceItem child, ActionContext context,
            PreferenceItem item) {
        super(0);
        this.setting = setting;
        this.entry = entry;
        this.child = child;
        this.context = context;
        this.item = item;
    }

    @Override
    public Object invoke() {
        AppSettings.PrefsGroup.putString(AppSettings.Companion, setting, entry.getKey());
        SettingsStore.onChanged(setting.name);
        Function1<ActionContext, Unit> beforeAction = child.beforeAction;
        if (beforeAction != null) {
            beforeAction.invoke(context);
        }
        ActionMenus.addItemMenu(context, item, child);
        return Unit.INSTANCE;
    }
}
