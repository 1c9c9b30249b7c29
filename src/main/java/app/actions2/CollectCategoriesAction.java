/*
 * Gathers the distinct tags of every child of the host fragment's root item into an
 * insertion-ordered set, each lowercased with the default locale. It then calls the refresher's
 * complete. When more than one distinct tag was found, it posts a ShowCategoriesTask to the main
 * handler, which builds the category menu there.
 */
package app.actions2;


import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Locale;

import app.dialogs.CompletionCallback;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.core.AppConfig;
import app.solravio.VodItem;

public final class CollectCategoriesAction extends Lambda implements Function0 {

    public final VodDetailsFragment host;
    public final CompletionCallback refresher;

    @Override
    public final Object invoke() {
        // The set drops repeats after lowercasing, so "News" and "NEWS" count once, and it keeps
        // first-seen order; ShowCategoriesTask sorts the tags later anyway.
        LinkedHashSet categories = new LinkedHashSet();
        final VodDetailsFragment host = this.host;
        VodItem rootItem = host.rootItem;
        if (rootItem == null) {
            rootItem = null;
        }
        Iterator<VodItem> it = rootItem.children.iterator();
        for (; it.hasNext(); ) {
            VodItem child = it.next();
            Iterable<String> tags = child.info.tags;
            // A child whose tag list is null adds nothing.
            if (tags != null) {
                for (Object obj : tags) {
                    String name = (String) obj;
                    String lowercased;
                    // An empty tag skips lowercasing but still enters the set and counts toward
                    // its size.
                    if (name.length() == 0) {
                        lowercased = name;
                    } else {
                        lowercased = name.toLowerCase(Locale.getDefault());
                    }
                    categories.add(lowercased);
                }
            }
        }
        // complete runs whether or not a menu follows, and before any menu task is posted.
        this.refresher.complete();
        // With zero or one distinct tag nothing is posted; for example, tags "news" and "sport"
        // give size 2, and the menu is shown.
        if (categories.size() > 1) {
            // delayMs is fixed at -1, so the immediate post branch is the one taken.
            final long delayMs = -1L;
            ShowCategoriesTask showTask = new ShowCategoriesTask(host, categories);
            if (delayMs <= 0L) {
                AppConfig.mainHandler.getValue().post(showTask);
            } else {
                AppConfig.mainHandler.getValue().postDelayed(showTask, delayMs);
            }
        }
        return Unit.INSTANCE;
    }

    public CollectCategoriesAction(VodDetailsFragment host, CompletionCallback refresher) {
        super(0);
        this.host = host;
        this.refresher = refresher;
    }
}
