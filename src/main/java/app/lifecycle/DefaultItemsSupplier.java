/*
 * Builds the launcher's default item list; LauncherMenu.defaultItems evaluates it once. Its order
 * is the order in which buildItems creates views and updateVisibility inserts them. Search comes
 * first, then three folder, three playlist and three show slots bound to the AppRuntime
 * registries, then the fixed sections, with the empty entry last.
 */
package app.lifecycle;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import settings.AppRuntime;

public final class DefaultItemsSupplier extends Lambda implements Function0 {
    public static final DefaultItemsSupplier INSTANCE = new DefaultItemsSupplier();

    @Override
    public final Object invoke() {
        // The nine slot items hand their registry objects to their click and visibility handlers,
        // which read the registry id again on every call.
        return CollectionsKt.listOf(new LauncherMenu.MenuItem[]{new LauncherMenu.SearchItem(), new LauncherMenu.FolderItem(AppRuntime.folderOne),
                new LauncherMenu.FolderItem(AppRuntime.folderTwo), new LauncherMenu.FolderItem(AppRuntime.folderThree),
                new LauncherMenu.PlaylistItem(AppRuntime.playlistOne), new LauncherMenu.PlaylistItem(AppRuntime.playlistTwo),
                new LauncherMenu.PlaylistItem(AppRuntime.playlistThree), new LauncherMenu.ShowItem(AppRuntime.showOne),
                new LauncherMenu.ShowItem(AppRuntime.showTwo), new LauncherMenu.ShowItem(AppRuntime.showThree),
                new LauncherMenu.LiveItem(), new LauncherMenu.TvGuideItem(), new LauncherMenu.VodMoviesItem(),
                new LauncherMenu.SeriesItem(), new LauncherMenu.ArchiveItem(), new LauncherMenu.MediaLibraryItem(),
                new LauncherMenu.StudioItem(), new LauncherMenu.FavoritesItem(), new LauncherMenu.SettingsItem(),
                new LauncherMenu.EmptyItem()});
    }

    public DefaultItemsSupplier() {
        super(0);
    }
}
