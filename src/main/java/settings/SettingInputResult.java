package settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Text entered for a setting: stores it (a blank text clears the setting back to its default),
 * tells SettingsStore, runs the row's beforeAction and shows the parent menu again.
 */
public final class SettingInputResult extends Lambda implements Function1 {
    public final ActionContext context;
    public final PreferenceItem child;
    public final PreferenceItem item;

    public SettingInputResult(ActionContext context, PreferenceItem child, PreferenceItem item) {
        super(1);
        this.context = context;
        this.child = child;
        this.item = item;
    }

    @Override
    public Object invoke(Object input) {
        String text = (String) input;
        AppSettings setting = child.setting;
        AppSettings.PrefsGroup.putString(AppSettings.Companion, setting, text == null || text.trim().isEmpty() ? null : text);
        SettingsStore.onChanged(setting.name);
        Function1<ActionContext, Unit> beforeAction = child.beforeAction;
        if (beforeAction != null) {
            beforeAction.invoke(context);
        }
        ActionMenus.addItemMenu(context, item, child);
        return Unit.INSTANCE;
    }
}
