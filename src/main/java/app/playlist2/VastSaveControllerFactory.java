/*
 * Returns a fresh VastSaveController for main item 3, which keeps both params and categories. The
 * playlist item is only cast, so a wrong type throws.
 */
package app.playlist2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.iptv.provider.VastSaveController;
import strings.LookupStrings;

public final class VastSaveControllerFactory extends Lambda implements Function1 {
    public static final VastSaveControllerFactory INSTANCE = new VastSaveControllerFactory();

    @Override
    public final Object invoke(Object o) {
        PlaylistManager.PlaylistItem item = (PlaylistManager.PlaylistItem) o;
        LookupStrings.get(-126641738583295L);
        return new VastSaveController();
    }

    public VastSaveControllerFactory() {
        super(1);
    }
}
