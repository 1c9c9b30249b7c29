/*
 * Opens a multi-select dialog of the device's settings shortcuts, pre-checking those whose ids are
 * stored in AppRuntime.systemIntentIds as a comma-separated string. The final selection goes to
 * SystemIntentsSelection, and closing the dialog goes to SystemIntentsDoneCallback wrapping the
 * context's onDone.
 */
package settings;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

import android.app.Activity;

import app.lifecycle.MultiSelectDialog;
import app.actions4.DeviceCapabilities;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class SystemIntentsAction extends Lambda<Unit> implements Function1<ActionContext, Unit>  {

    public static final SystemIntentsAction INSTANCE = new SystemIntentsAction();
    public SystemIntentsAction() {
        super(1);
    }

    @Override
    public final Unit invoke(ActionContext actionContext) {
        Activity activity = actionContext.activity;
        Function0 onDone = actionContext.onDone;
        List shortcuts = (List) DeviceCapabilities.settingsShortcuts.getValue();
        String storedIds = AppRuntime.systemIntentIds.get();
        // A null stored value becomes an empty list, so nothing is pre-selected. For example,
        // "a,b" becomes ["a", "b"].
        List selectedIds = storedIds != null ? StringsKt.split(storedIds, new String[]{","}, false, 0) : EmptyList.INSTANCE;
        MultiSelectDialog dialog = new MultiSelectDialog<>(activity, shortcuts, "System intents", new SystemIntentsDoneCallback(onDone), SystemIntentsTitle.INSTANCE);
        // Pre-select the shortcuts whose ids are stored in the setting.
        ArrayList selected = new ArrayList<>();
        Iterator iterator = shortcuts.iterator();
        while (iterator.hasNext()) {
            Object element = iterator.next();
            // Each element is cast to SettingsShortcut, so the shortcut list must hold only that
            // type. contains makes the loop scale with both list sizes.
            if (selectedIds.contains(((DeviceCapabilities.SettingsShortcut) element).id)) {
                selected.add(element);
            }
        }
        // The parsed stored ids are handed on with the selection so the callback can compare them
        // against the new choice.
        dialog.addAndShow(selected, new SystemIntentsSelection(activity, selectedIds));
        return Unit.INSTANCE;
    }

}
