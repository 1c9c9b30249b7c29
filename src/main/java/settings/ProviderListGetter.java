package settings;

import app.playlist2.PlaylistManager;

/**
 * True when PlaylistManager reports active items. It is evaluated on each call, so it tracks
 * current playlists.
 */
public final class ProviderListGetter extends qa.h_2 implements pa.l_2<ActionContext, Boolean>  {
    public static final ProviderListGetter INSTANCE = new ProviderListGetter();
    public ProviderListGetter() {
        super(1);
    }

    @Override
    public final Boolean b(ActionContext actionContext) {
        return Boolean.valueOf(PlaylistManager.hasActiveItems());
    }
}
