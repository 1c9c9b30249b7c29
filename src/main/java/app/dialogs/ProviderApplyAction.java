package app.dialogs;

import java.util.Set;

import app.actions.ArchiveUrls;
import app.actions.CacheCleaner;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import settings.AppRuntime;

/**
 * Applies the multi-select: stores the chosen provider ids (comma-separated, what
 * AppInitializer.getEnabledIds reads), then runs the same steps as a single provider's choice.
 */
public final class ProviderApplyAction extends Lambda implements Function0 {
    public final Set<Integer> selected;
    public final ProviderQuickMenu menu;

    public ProviderApplyAction(Set<Integer> selected, ProviderQuickMenu menu) {
        super(0);
        this.selected = selected;
        this.menu = menu;
    }

    @Override
    public final Object invoke() {
        AppRuntime.SELECTED_SOURCES.set(CollectionsKt.joinToString(selected, ",", "", "", -1, "...", null));
        ArchiveUrls.invalidate();
        CacheCleaner.clear();
        Function0<Unit> onDone = menu.onDone;
        if (onDone != null) {
            onDone.invoke();
        }
        return Unit.INSTANCE;
    }
}
