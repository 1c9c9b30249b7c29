package app.dialogs;

import java.util.Set;

import app.playlist2.PlaylistManager;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Adds the provider's id to the shared set, or takes it out when it is there.
 */
public final class ProviderToggleAction extends Lambda implements Function0 {
    public final Set<Integer> selected;
    public final PlaylistManager.PlaylistItem item;

    public ProviderToggleAction(Set<Integer> selected, PlaylistManager.PlaylistItem item) {
        super(0);
        this.selected = selected;
        this.item = item;
    }

    @Override
    public final Object invoke() {
        if (!selected.remove(item.id)) {
            selected.add(item.id);
        }
        return Unit.INSTANCE;
    }
}
