/*
 * Turns entered text into a temporary show item under the shared root group, then opens it in the
 * details fragment. The text is normalized first, and if normalization returns null the input is
 * ignored and nothing is added or opened.
 */
package app.actions2;

import java.text.Format;
import java.text.SimpleDateFormat;
import java.util.Locale;

import app.actions.WorkerPool;
import app.catalog.GroupType;
import app.solravio.VodItem;
import app.links.Links;
import app.core.AppConfig;

public final class AddTemporaryLinkAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final AddLinkOwner owner;

    public AddTemporaryLinkAction(AddLinkOwner addLinkOwner) {
        super(1);
        this.owner = addLinkOwner;
    }

    @Override
    public final Object invoke(Object o) {
        String link = Links.normalize((String) o);
        if (link != null) {
            VodItem cache = WorkerPool.hiddenChannels.rootGroup;
            VodItem item = new VodItem(cache, GroupType.Show);
            // Title is the host part of the link plus the time it was added
            String host = kotlin.text.StringsKt.substringBefore(kotlin.text.StringsKt.substringAfter(link, "://", link), '/', kotlin.text.StringsKt.substringAfter(link, "://", link));
            Format format = new SimpleDateFormat("MMM dd, HH:mm", Locale.getDefault());
            item.setTitle(host + " " + format.format(Long.valueOf(System.currentTimeMillis() + AppConfig.timeOffset)));
            item.url = link;
            // Adding the item to the root group's children before opening keeps it in that group
            // alongside the earlier entries.
            cache.children.add(item);
            VodDetailsFragment.openItem(this.owner.fragment, null, item, 5);
        }
        return kotlin.Unit.INSTANCE;
    }
}
