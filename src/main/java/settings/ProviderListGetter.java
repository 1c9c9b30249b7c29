/*
 * Reports whether PlaylistManager currently has active items. SettingsMenu pairs it with the
 * reload-data row that opens the provider dialog.
 */
package settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.playlist2.PlaylistManager;

public final class ProviderListGetter extends Lambda<Boolean> implements Function1<ActionContext, Boolean>  {
    public static final ProviderListGetter INSTANCE = new ProviderListGetter();
    public ProviderListGetter() {
        super(1);
    }

    @Override
    public final Boolean invoke(ActionContext actionContext) {
        return Boolean.valueOf(PlaylistManager.hasActiveItems());
    }
}
