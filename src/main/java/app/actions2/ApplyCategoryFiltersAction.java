/*
 * When invoked, calls LauncherMenu.PlaylistSelector.selectPlaylist with the stored activity, the
 * category's id and the three sync registries from AppRuntime, then returns Unit.
 */
package app.actions2;

import android.app.Activity;

import java.util.List;

import app.catalog.Category;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.lifecycle.LauncherMenu;
import kotlin.collections.CollectionsKt;
import settings.AppRuntime;
import mc.SyncRegistry;

/**
 * Opens the main-screen slot picker for this category, keyed by its id (the value the category
 * menu checks).
 */
public final class ApplyCategoryFiltersAction extends Lambda implements Function0 {

    public final Category provider;
    public final Activity activity;

    @Override
    public final Object invoke() {
        String slug = provider.id;
        // The registries go in a fixed order, primary then secondary then tertiary, and the
        // selector receives them as one three-element list.
        List list = CollectionsKt.listOf(new SyncRegistry[]{AppRuntime.primarySync, AppRuntime.secondarySync, AppRuntime.tertiarySync});
        LauncherMenu.PlaylistSelector.selectPlaylist(activity, slug, list);
        return Unit.INSTANCE;
    }

    public ApplyCategoryFiltersAction(Category provider, Activity activity) {
        // The 0 passed to Lambda is this function's arity, which matches Function0.
        super(0);
        this.provider = provider;
        this.activity = activity;
    }
}
