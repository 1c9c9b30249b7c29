/*
 * Menu action for one provider entry. It stores that provider's id as AppRuntime.selectedProvider,
 * invalidates the archive URL resolver and clears CacheCleaner. Last, it runs the owning menu's
 * onDone callback if one was given, so the callback sees the new choice.
 */
package app.dialogs;

import app.actions.ArchiveUrls;
import app.actions.CacheCleaner;
import app.playlist2.PlaylistManager;
import settings.AppRuntime;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ProviderSelectAction extends Lambda implements Function0 {
    public final PlaylistManager.PlaylistItem item;
    public final ProviderQuickMenu owner;

    public ProviderSelectAction(PlaylistManager.PlaylistItem playlistItem, ProviderQuickMenu providerQuickMenu) {
        super(0);
        this.item = playlistItem;
        this.owner = providerQuickMenu;
    }

    @Override
    public final Object invoke() {
        AppRuntime.selectedProvider.set(this.item.id);
        ArchiveUrls.ResolverState resolverState = ArchiveUrls.resolver;
        ArchiveUrls.invalidate();
        CacheCleaner.clear();
        Function0<Unit> function0 = this.owner.onDone;
        if (function0 != null) {
            function0.invoke();
        }
        return Unit.INSTANCE;
    }
}
