/*
 * Same test as SameIdPredicate: true when the item's providerId equals the target's id;
 * ProviderFilterTask passes it to removeNodesWhere.
 */
package app.actions;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

import app.solravio.VodItem;
import app.playlist2.PlaylistManager;

public final class SameIdPredicate2 extends Lambda<Boolean> implements Function1<VodItem, Boolean> {
    public final PlaylistManager.PlaylistItem target;

    public SameIdPredicate2(PlaylistManager.PlaylistItem target) {
        super(1);
        this.target = target;
    }

    @Override
    public final Boolean invoke(VodItem vodItem) {
        return vodItem.providerId == target.id;
    }
}
