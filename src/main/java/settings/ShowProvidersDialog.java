package settings;

import app.dialogs.ApplyProviderWidget;
import app.playlist2.PlaylistManager;

/**
 * Opens the provider widget for one playlist item taken from PlaylistManager.getItems(true). If
 * that yields null, nothing is shown.
 */
public final class ShowProvidersDialog extends qa.h_2 implements pa.l_2<ActionContext, fa.h_2>  {
    public static final ShowProvidersDialog INSTANCE = new ShowProvidersDialog();
    public ShowProvidersDialog() {
        super(1);
    }

    @Override
    public final fa.h_2 b(ActionContext actionContext) {
        PlaylistManager.PlaylistItem playlistItem = (PlaylistManager.PlaylistItem) ga.l_2.A(PlaylistManager.getItems(true));
        if (playlistItem != null) {
            new ApplyProviderWidget(playlistItem, true, null, null, 12).onAttach(actionContext.activity);
        }
        return fa.h_2.a;
    }
}
