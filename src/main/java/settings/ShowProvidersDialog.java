/*
 * Opens the provider widget for the first playlist item returned by
 * PlaylistManager.getItems(true), attaching it to the context's activity.
 */
package settings;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.dialogs.ApplyProviderWidget;
import app.playlist2.PlaylistManager;

public final class ShowProvidersDialog extends Lambda<Unit> implements Function1<ActionContext, Unit>  {
    public static final ShowProvidersDialog INSTANCE = new ShowProvidersDialog();
    public ShowProvidersDialog() {
        super(1);
    }

    @Override
    public final Unit invoke(ActionContext actionContext) {
        // firstOrNull yields null for an empty list, and that case shows nothing.
        PlaylistManager.PlaylistItem playlistItem = (PlaylistManager.PlaylistItem) CollectionsKt.firstOrNull(PlaylistManager.getItems(true));
        if (playlistItem != null) {
            // The trailing 12 goes to the widget's default-argument constructor together with the
            // two null values.
            new ApplyProviderWidget(playlistItem, true, null, null, 12).onAttach(actionContext.activity);
        }
        return Unit.INSTANCE;
    }
}
