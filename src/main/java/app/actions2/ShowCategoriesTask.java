/*
 * Shows a menu of the collected categories for the host fragment. The first entry is an unsorted
 * item bound to ChannelOrderAction, followed by one entry per category in natural string order.
 * Each entry shows the name with its first letter title-cased and is bound to FilterChannelsAction
 * with the name unchanged. Any failure is logged instead of thrown, including requireActivity when
 * the fragment has no activity.
 */
package app.actions2;

import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import app.dialogs.ActionMenu;
import kotlin.comparisons.ComparisonsKt;
import studio.daldefen.ottnavigator.App2;
import app.core.AppConfig;
import wl.dair.iptv.R;

public final class ShowCategoriesTask implements Runnable {

    public final VodDetailsFragment host;
    public final Set categories;

    @Override
    public final void run() {
        final VodDetailsFragment host = this.host;
        try {
            final ActionMenu menu = new ActionMenu(App2.AppContextHolder.getContext().getString(R.string.category_by_categories), null, false, 6);
            ActionMenu.addItem(menu, App2.AppContextHolder.getContext().getString(R.string.category_by_unsorted), null, null, false, false, null, null, null, null, null, false, null, null, null, new ChannelOrderAction(host), 32766);
            // The set is copied to a list and sorted in natural String order, which is
            // case-sensitive and goes by UTF-16 code units, for example "movies" before "news"
            // before "sport".
            final Iterator it = ((List<String>) CollectionsKt.sorted(CollectionsKt.toList(this.categories))).iterator();
            for (; it.hasNext(); ) {
                final String categoryName = (String) it.next();
                String displayName = categoryName;
                // An empty name skips capitalizing and is added as an empty label.
                if (!(categoryName.length() == 0)) {
                    // Capitalize the first character for display.
                    StringBuilder sb = new StringBuilder();
                    char firstChar = categoryName.charAt(0);
                    // Only a lowercase first letter is title-cased: "news" becomes "News", while
                    // "24h" and "Sport" stay as they are.
                    if (Character.isLowerCase(firstChar)) {
                        sb.append(kotlin.text.CharsKt.titlecase(firstChar, Locale.getDefault()));
                    } else {
                        sb.append(String.valueOf(firstChar));
                    }
                    sb.append(categoryName.substring(1));
                    displayName = sb.toString();
                }
                // The action gets the unchanged categoryName, not the capitalized display text, so
                // filtering uses the stored spelling.
                ActionMenu.addItem(menu, displayName, null, null, false, false, null, null, null, null, null, false, null, null, null, new FilterChannelsAction(host, categoryName), 32766);
            }
            menu.show(host.requireActivity());
        } catch (Exception e) {
            AppConfig.logError(null, e);
        }
    }

    public ShowCategoriesTask(VodDetailsFragment host, LinkedHashSet categories) {
        this.host = host;
        this.categories = categories;
    }
}
