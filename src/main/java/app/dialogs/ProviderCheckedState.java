package app.dialogs;

import java.util.Set;

import app.playlist2.PlaylistManager;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * The check mark of one provider in the multi-select: checked while its id is in the shared set.
 */
public final class ProviderCheckedState extends Lambda implements Function1 {
    public final Set<Integer> selected;
    public final PlaylistManager.PlaylistItem item;

    public ProviderCheckedState(Set<Integer> selected, PlaylistManager.PlaylistItem item) {
        super(1);
        this.selected = selected;
        this.item = item;
    }

    @Override
    public final Object invoke(Object row) {
        ((ActionMenu.Item) row).setChecked(selected.contains(item.id));
        return Unit.INSTANCE;
    }
}
