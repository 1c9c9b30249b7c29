/*
 * Builds and shows the stream-technology choice menu for an XtreamProvider. Each entry of the
 * options map becomes one menu item, checked when its key equals the current value. Choosing an
 * item runs a StreamTechSelection that gets the key, the current value, the provider and the
 * settings. The menu is shown on the settings' activity.
 */
package app.iptv.provider;

import java.util.Map;

import app.actions4.ProviderSettings;
import app.dialogs.ActionMenu;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import studio.daldefen.ottnavigator.App2;
import wl.dair.iptv.R;
import kotlin.jvm.internal.Intrinsics;

public final class StreamTechDialog extends Lambda implements Function0 {
    public final Map<String, String> options;
    public final String current;
    public final ProviderSettings settings;
    public final XtreamProvider provider;

    @Override
    public final Object invoke() {
        String title = App2.AppContextHolder.get().getString(R.string.cfg_stream_tech);
        ProviderSettings settings1 = settings;
        // The menu callback and every selection handler share the same ProviderSettings instance.
        SettingsMenuCallback callback = new SettingsMenuCallback(settings1);
        ActionMenu menu = new ActionMenu(title, callback, false, 4);
        for (Map.Entry<String, String> entry : options.entrySet()) {
            String key = entry.getKey();
            String value = entry.getValue();
            String selected = current;
            Boolean checked = Intrinsics.areEqual(selected, key);
            XtreamProvider provider1 = provider;
            // The map key goes to the selection handler, while the map value is the label the user
            // sees.
            ActionMenu.addItem(menu, value, null, null, false, false, null, null, null, null, checked, false, null, null, null,
                    new StreamTechSelection(key, selected, provider1, settings1), 31742);
        }
        menu.show(settings1.activity);
        return Unit.INSTANCE;
    }

    public StreamTechDialog(Map<String, String> map, String s, ProviderSettings settings, XtreamProvider provider) {
        super(0);
        this.options = map;
        this.current = s;
        this.settings = settings;
        this.provider = provider;
    }
}
