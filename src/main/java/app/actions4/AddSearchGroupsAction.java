/*
 * Runs a search across every playlist whose stream has a loader and files the results into the
 * hidden-channels tree. Each loader is called with the first group string and a count read from
 * settings, and its results are cut to that count. The run stops once the shared search id no
 * longer equals this one's. For each playlist with a matching top-level group, the old search
 * group is replaced by a new one holding the results, and then every kept result is passed to the
 * callback.
 */
package app.actions4;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import app.catalog.GroupType;
import app.actions.WorkerPool;
import app.dialogs.ChannelCacheWriter;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import app.solravio.VodItem;
import app.playlist2.PlaylistManager;
import settings.AppSettings;
import studio.daldefen.ottnavigator.App2;
import wl.dair.iptv.R;
import kotlin.collections.CollectionsKt;

public final class AddSearchGroupsAction extends Lambda implements Function0 {
    /**
     * Only the first element is used, as the search input; an empty list makes CollectionsKt.first
     * throw NoSuchElementException once a playlist with a loader is reached.
     */
    public final List<String> groups;
    /**
     * Compared with ChannelSearchUtils.sortKey after each loader call.
     */
    public final int groupId;
    public final String query;

    public final Function1<Object, Boolean> callback;

    @Override
    public final Object invoke() {
        // Serves both as the count passed to each loader and as the cap on kept results; take
        // throws IllegalArgumentException if it is negative.
        int n = AppSettings.getInt(AppSettings.sortKeyPref);

        Iterable items = PlaylistManager.getItems(true);

        // only playlists that support searching
        ArrayList list = new ArrayList<>();
        Iterator iterator = items.iterator();
        while (iterator.hasNext()) {
            Object next = iterator.next();
            if (((PlaylistManager.PlaylistItem) next).getStream().getLoader() != null) {
                list.add(next);
            }
        }

        for (PlaylistManager.PlaylistItem it : (ArrayList<PlaylistManager.PlaylistItem>) list) {
            Function2 search = it.getStream().getLoader();
            if (search == null) {
                continue;
            }
            List found = (List) search.invoke(CollectionsKt.first(groups), n);
            if (found == null) {
                continue;
            }
            List filter = CollectionsKt.take(found, n);
            // a newer search has been started meanwhile
            if (groupId != ChannelSearchUtils.sortKey.get()) {
                // Stopping here leaves the tree and the callback untouched for this playlist and
                // for all later playlists.
                break;
            }
            // Finds the first top-level group of the hidden-channels tree that belongs to this
            // playlist; if there is none, the results skip the tree but still reach the callback.
            Iterator<VodItem> iterator2 = WorkerPool.hiddenChannels.root.children.iterator();
            Object obj = null;
            while (iterator2.hasNext()) {
                Object obj2 = iterator2.next();
                if (((VodItem) obj2).providerId == it.id) {
                    obj = obj2;
                    break;
                }
            }
            VodItem oc2 = (VodItem) obj;
            if (oc2 != null && !filter.isEmpty()) {
                CopyOnWriteArrayList<VodItem> children = oc2.children;
                VodItem cf = null;
                for (VodItem child : children) {
                    if (child.type == GroupType.SearchGroup) {
                        cf = child;
                        break;
                    }
                }
                // Only the first search group is removed, so adding one new group per run keeps a
                // single search group per provider group.
                if (cf != null) {
                    children.remove(cf);
                }
                VodItem createContainer = new VodItem(oc2, GroupType.SearchGroup);

                String title = App2.AppContextHolder.getInstance().getString(R.string.btn_search);
                String query = this.query;
                createContainer.setTitle(title + ": " + query);

                createContainer.providerId = it.id;
                createContainer.query = query;
                createContainer.children.addAll(filter);
                children.add(createContainer);
                // Results are tagged with the playlist id and reparented to the new group after
                // they have been added to it.
                for (VodItem oc : (List<VodItem>) filter) {
                    oc.providerId = it.id;
                    oc.parent = createContainer;
                }
            }

            // The Boolean returned by the callback is ignored.
            for (VodItem oc2a : (List<VodItem>) filter) {
                callback.invoke(oc2a);
            }
        }
        return Unit.INSTANCE;
    }

    public AddSearchGroupsAction(int i, String str, List list, ChannelCacheWriter callback) {
        super(0);
        this.groups = list;
        this.groupId = i;
        this.query = str;
        this.callback = callback;
    }
}
