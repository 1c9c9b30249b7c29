/*
 * Per-item visitor that sorts catalogue entries into two caller-owned maps. Removed items are
 * skipped, and so are restricted ones unless ignoreFilter is set. The rest must pass filter; then,
 * by type, whole shows go into shows and deferred groups and per-show episode groups go into
 * deferredGroups, keyed by title. Both maps are changed in place, and every call returns Unit.
 */
package app.actions;

import kotlin.LazyKt;

import kotlin.Lazy;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;

import app.catalog.GroupType;
import app.iptv.provider.XtreamProvider;
import app.solravio.VodItem;
import app.vod.VodInfo;
import app.playlist2.PlaylistManager;

public final class ChannelGroupFilter extends Lambda implements Function1 {
    public final HashMap<String, VodItem> deferredGroups;
    public final Function1<VodItem, Boolean> extraFilter;
    public final Function1<VodItem, Boolean> filter;
    public final boolean ignoreFilter;
    public final HashMap<String, VodItem> shows;

    public ChannelGroupFilter(boolean z, Function1<? super VodItem, Boolean> function1, HashMap<String, VodItem> deferredGroups, HashMap<String, VodItem> shows, Function1<? super VodItem, Boolean> function12) {
        super(1);
        this.ignoreFilter = z;
        this.filter = (Function1<VodItem, Boolean>) function1;
        this.deferredGroups = deferredGroups;
        this.shows = shows;
        this.extraFilter = (Function1<VodItem, Boolean>) function12;
    }

    @Override
    public final Object invoke(Object obj) {
        VodItem vodItem = (VodItem) obj;
        if (vodItem.removed) {
            return Unit.INSTANCE;
        }
        // restricted is a Boolean that may be null; only an explicit TRUE counts as restricted, so
        // null passes.
        if (this.ignoreFilter || !Intrinsics.areEqual(vodItem.restricted, Boolean.TRUE)) {
            // Wrapping extraFilter in a Lazy runs it at most once per item, and not at all when
            // filter fails or the type matches no branch.
            Lazy lazy = LazyKt.lazy(new BoundPredicateTask(this.extraFilter, vodItem));
            if (this.filter.invoke(vodItem).booleanValue()) {
                GroupType groupType = vodItem.type;
                GroupType groupType2 = GroupType.DeferredGroup;
                HashMap<String, VodItem> deferredGroups = this.deferredGroups;
                if (groupType == groupType2) {
                    // A deferred group is kept only when it passes extraFilter and its stream
                    // provider is an XtreamProvider; it is stored without a parent, and a later
                    // group with the same title replaces it.
                    if (((Boolean) lazy.getValue()).booleanValue() && (PlaylistManager.findStreamFor(vodItem) instanceof XtreamProvider)) {
                        deferredGroups.put(vodItem.info.title, vodItem.copyWithParent(null));
                    }
                } else {
                    GroupType groupType3 = GroupType.Show;
                    if (groupType == groupType3) {
                        VodInfo cacheEntry = vodItem.info;
                        // Episode 0 with no episode title marks the show entry itself; anything
                        // else is handled as an episode.
                        if (cacheEntry.episode == 0 && cacheEntry.episodeTitle == null) {
                            if (((Boolean) lazy.getValue()).booleanValue()) {
                                this.shows.put(vodItem.info.title, vodItem.copyWithParent(null));
                            }
                        } else if (((Boolean) lazy.getValue()).booleanValue()) {
                            // episodes are collected under a group named after their show
                            VodItem vodItem2 = deferredGroups.get(vodItem.info.title);
                            // This map also holds deferred groups, so an episode whose show title
                            // matches one is appended to that group's children instead of a new
                            // group being made; a new group copies the episode's title and cover.
                            if (vodItem2 == null) {
                                vodItem2 = new VodItem(null, GroupType.Group);
                                VodInfo cacheEntry2 = vodItem2.info;
                                VodInfo cacheEntry3 = vodItem.info;
                                cacheEntry2.title = cacheEntry3.title;
                                cacheEntry2.cover = cacheEntry3.cover;
                                deferredGroups.put(cacheEntry3.title, vodItem2);
                            }
                            vodItem2.children.add(vodItem.copyWithParent(vodItem2));
                        }
                    }
                }
            }
        }
        return Unit.INSTANCE;
    }
}
