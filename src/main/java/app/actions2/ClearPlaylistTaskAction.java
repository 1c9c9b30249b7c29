/*
 * Does the same as ClearPlaylistAction: it reads the owner fragment's selectedItem and hands it to
 * VodDetailsFragment.playItem with the fixed arguments null and 6. A null selection is passed on
 * unchanged, and invoke returns Unit.
 */
package app.actions2;

import app.solravio.VodItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ClearPlaylistTaskAction extends Lambda implements Function0 {
    public final VodDetailsFragment owner;

    public ClearPlaylistTaskAction(VodDetailsFragment vodDetailsFragment) {
        super(0);
        this.owner = vodDetailsFragment;
    }

    @Override
    public final Object invoke() {
        VodDetailsFragment owner = this.owner;
        VodItem item = owner.selectedItem;
        if (item == null) {
            item = null;
        }
        VodDetailsFragment.playItem(owner, item, null, 6);
        return Unit.INSTANCE;
    }
}
