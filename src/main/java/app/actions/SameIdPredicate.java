/*
 * Predicate that holds when a VodItem's providerId equals the id of the playlist item captured at
 * construction; the target's id is read again on each call.
 */
package app.actions;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

import app.solravio.VodItem;
import app.playlist2.PlaylistManager;

public final class SameIdPredicate extends Lambda<Boolean> implements Function1<VodItem, Boolean> {
    public final PlaylistManager.PlaylistItem target;

    public SameIdPredicate(PlaylistManager.PlaylistItem playlistItem) {
        super(1);
        this.target = playlistItem;
    }


    @Override
    public final Boolean invoke(VodItem vodItem) {
        return vodItem.providerId == target.id;
    }
}
