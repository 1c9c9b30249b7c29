/*
 * Stateless mapper from a PlaylistItem to its name. ProviderQuickMenu uses INSTANCE to join
 * provider names into the all-providers subtitle.
 */
package app.dialogs;

import app.playlist2.PlaylistManager;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ProviderNameGetter extends Lambda implements Function1 {
    public static final ProviderNameGetter INSTANCE = new ProviderNameGetter();

    public ProviderNameGetter() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        return ((PlaylistManager.PlaylistItem) obj).name;
    }
}
