package app.actions2;

import java.text.Format;
import java.text.SimpleDateFormat;
import java.util.Locale;

import app.actions.WorkerPool;
import app.catalog.ChannelType;
import app.solravio.VodItem;
import app.links.Links;
import app.core.AppConfig;

/**
 * Turns text entered by the user into a temporary show under the library root, then opens it.
 */
public final class AddTemporaryLinkAction extends qa.h_2 implements pa.l_2 {
    public final AddLinkOwner owner;

    public AddTemporaryLinkAction(AddLinkOwner addLinkOwner) {
        super(1);
        this.owner = addLinkOwner;
    }

    @Override
    public final Object b(Object o) {
        String link = Links.normalize((String) o);
        // Text that normalize rejects with null adds nothing.
        if (link != null) {
            VodItem cache = WorkerPool.library.root;
            VodItem item = new VodItem(cache, ChannelType.Show);
            // Title is the host part of the link plus the time it was added
            String host = xa.n_2.f0(xa.n_2.d0(link, "://"), '/');
            // The time is shifted by AppConfig.timeOffset and formatted in the device locale as
            // month, day, hour and minute.
            Format format = new SimpleDateFormat("MMM dd, HH:mm", Locale.getDefault());
            item.setTitle(host + " " + format.format(Long.valueOf(System.currentTimeMillis() + AppConfig.timeOffset)));
            item.url = link;
            cache.children.add(item);
            ChannelsFragment.openItem(this.owner.fragment, null, item, 5);
        }
        return fa.h_2.a;
    }
}
