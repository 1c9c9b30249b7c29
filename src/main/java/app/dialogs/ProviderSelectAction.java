package app.dialogs;

import app.actions.ArchiveUrls;
import app.actions.CacheCleaner;
import app.playlist2.PlaylistManager;
import settings.AppRuntime;

/**
 * Restricts browsing to one provider. It runs the same steps as the All entry's reset, but stores
 * this item's id instead of null.
 */
public final class ProviderSelectAction extends qa.h_2 implements pa.a_2 {
    public final PlaylistManager.PlaylistItem item;
    public final ProviderQuickMenu owner;

    public ProviderSelectAction(PlaylistManager.PlaylistItem playlistItem, ProviderQuickMenu providerQuickMenu) {
        super(0);
        this.item = playlistItem;
        this.owner = providerQuickMenu;
    }

    @Override
    public final Object k() {
        AppRuntime.selectedProvider.set(this.item.id);
        ArchiveUrls.ResolverState resolverState = ArchiveUrls.resolver;
        ArchiveUrls.invalidate();
        CacheCleaner cacheCleaner = CacheCleaner.instance;
        CacheCleaner.clear();
        pa.a_2<fa.h_2> function0 = this.owner.onDone;
        if (function0 != null) {
            function0.k();
        }
        return fa.h_2.a;
    }
}
