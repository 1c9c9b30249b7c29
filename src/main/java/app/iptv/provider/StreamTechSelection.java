package app.iptv.provider;

import app.actions4.ProviderSettings;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * One choice of the "Stream tech" menu: stores the chosen output format in the playlist's
 * attributes (where XtreamProvider.getOutputFormat reads it), saves, and returns to the menu.
 */
public final class StreamTechSelection extends Lambda implements Function0 {
    public final String key;
    public final String selected;
    public final XtreamProvider provider;
    public final ProviderSettings settings;

    public StreamTechSelection(String key, String selected, XtreamProvider provider, ProviderSettings settings) {
        super(0);
        this.key = key;
        this.selected = selected;
        this.provider = provider;
        this.settings = settings;
    }

    @Override
    public final Object invoke() {
        if (!Intrinsics.areEqual(this.key, this.selected)) {
            this.provider.getSettings().attrs.put("", this.key);
            ProviderSettings.saveSettingsDefault(this.settings);
        }
        this.settings.buildMenu();
        return Unit.INSTANCE;
    }
}
