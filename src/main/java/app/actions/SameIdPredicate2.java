package app.actions;

import app.solravio.VodItem;
import app.playlist2.PlaylistManager;
import pa.Function1;
import qa.Lambda;

/**
 * Same id test as SameIdPredicate; ProviderFilterTask uses it to pick the nodes to remove.
 */
public final class SameIdPredicate2 extends Lambda implements Function1<VodItem, Boolean> {
    public final PlaylistManager.PlaylistItem target;

    public SameIdPredicate2(PlaylistManager.PlaylistItem target) {
        super(1);
        this.target = target;
    }

    @Override
    public final Boolean invoke(VodItem vodItem) {
        return vodItem.id == target.id;
    }
}
