/*
 * Handles a click on a device settings shortcut added to the launcher. It builds an Intent from
 * the shortcut's fields and starts it from the activity.
 */
package app.lifecycle;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import strings.LookupStrings;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;

import studio.daldefen.ottnavigator.ChannelListFragment;

import app.actions4.BitmapCache;
import app.actions4.DeviceCapabilities;

public final class ShortcutClick extends Lambda implements Function2 {
    public final DeviceCapabilities.SettingsShortcut shortcut;

    @Override
    public final Object invoke(Object o, Object o1) {
        Activity activity = (Activity) o;
        ChannelListFragment mainHost = (ChannelListFragment) o1;
        LookupStrings.get(-161422383746303L);
        LookupStrings.get(-161439563615487L);
        DeviceCapabilities.SettingsShortcut target = shortcut;
        target.getClass();
        // The action is always set; component and category are added only when non-null. For
        // example, a shortcut with only an action starts an implicit intent.
        Intent intent = new Intent(target.action);
        String componentName = target.componentName;
        if (componentName != null) {
            // A component string that ComponentName.unflattenFromString cannot parse gives null,
            // which leaves the intent without an explicit component.
            intent.setComponent(ComponentName.unflattenFromString(componentName));
        }
        String category = target.category;
        if (category != null) {
            intent.addCategory(category);
        }
        // Any exception from startActivity, for instance when no activity matches the intent,
        // appears as a toast with its message, or "?" when the message is null, instead of
        // propagating.
        try {
            activity.startActivity(intent);
        } catch (Exception e) {
            String message = e.getMessage();
            BitmapCache.showToast(activity, message == null ? "?" : message, null);
        }
        return Unit.INSTANCE;
    }

    public ShortcutClick(DeviceCapabilities.SettingsShortcut shortcut) {
        super(2);
        this.shortcut = shortcut;
    }
}
