/*
 * Adds one MAC device parameter item to a given ActionMenu each time it is invoked with a label
 * and a config key, so showForm can call it once per key. The item's summary is the config's
 * macFields value for that key, hidden when empty. Selecting the item opens OptionsDialogAction
 * for that label and key.
 */
package studio.daldefen.ottnavigator;

import a5.StringUtils;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import items.PlaceholderItem;

import kotlin.jvm.internal.Lambda;

import app.dialogs.ActionMenu;

public final class MacDeviceFieldAction extends Lambda implements Function2 {
    public final ActionMenu menu;
    public final ProviderEditor editor;

    // adds a menu item for one MAC device parameter: (label, key)
    @Override
    public final Object invoke(Object labelArg, Object keyArg) {
        String label = (String) labelArg;
        String key = (String) keyArg;
        ActionMenu target = menu;
        ProviderEditor owner = editor;
        ActionMenu.addItem(target, label, StringUtils.emptyToNull(owner.config.macFields.get(key)), null, false, false,
                new PlaceholderItem(44), null, null, null, null, false, null, null, null,
                new OptionsDialogAction(label, owner, key), 32732);
        return Unit.INSTANCE;
    }

    public MacDeviceFieldAction(ActionMenu menu, ProviderEditor editor) {
        super(2);
        this.menu = menu;
        this.editor = editor;
    }
}
