/*
 * Opens a multi-select dialog for choosing which of a provider's categories to keep, preselecting
 * the ones already stored in the provider's attributes. When the item list is empty, it only shows
 * a nothing-found message through BitmapCache.showMessage and returns. Otherwise it splits the
 * saved value on commas and titles the dialog with the category label and the provider name. The
 * user's choice goes to CategorySelectionHandler, which receives the saved list and the full item
 * list for comparison. Any exception while building or showing the dialog is logged, not rethrown.
 */
package app.actions4;

import android.app.Activity;

import java.util.List;

import app.lifecycle.MultiSelectDialog;
import app.core.AppConfig;
import strings.LookupStrings;
import studio.daldefen.ottnavigator.App2;
import wl.dair.iptv.R;
import kotlin.collections.EmptyList;
import kotlin.text.StringsKt;

public final class CategoryPicker implements Runnable {

    public final ProviderSettings $host;
    public final List $items;

    public CategoryPicker(List list, ProviderSettings providerSettings) {
        this.$items = list;
        this.$host = providerSettings;
    }

    @Override
    public final void run() {
        try {
            List list = this.$items;
            ProviderSettings providerSettings = this.$host;
            if (list.isEmpty()) {
                Activity activity = providerSettings.activity;
                int i = R.string.error_search_nothing_found;
                App2 app = App2.instance;
                String message = App2.AppContextHolder.getInstance().getString(i);
                LookupStrings.get(-226950699781375L);
                BitmapCache.showMessage(activity, message, null);
                return;
            }
            String saved = providerSettings.provider.attrs.get(LookupStrings.get(-227105318604031L));
            // A stored "news,sport" splits into [news, sport]. Split keeps empty pieces, so an
            // empty stored string yields [""] rather than an empty list, and that single blank
            // entry is what gets preselected.
            List selected = saved != null ? StringsKt.split(saved, new char[]{','}, false, 0) : EmptyList.INSTANCE;
            Activity hostActivity = this.$host.activity;
            List items = this.$items;
            App2 app = App2.instance;
            String label = App2.AppContextHolder.getInstance().getString(R.string.cfg_channel_manager_categories);
            LookupStrings.get(-227135383375103L);
            String title = label + LookupStrings.get(-227290002197759L) + this.$host.provider.name + ")";
            // RefreshAction and CategoryLabel.INSTANCE are handed to the dialog together with the
            // items and title; the selection result goes only to the handler built below.
            RefreshAction channelActionTask = new RefreshAction(this.$host);
            CategoryLabel labels = CategoryLabel.INSTANCE;
            // Preselect the saved categories, or all of them when nothing is saved.
            new MultiSelectDialog<>(hostActivity, items, title, channelActionTask, labels)
                    .addAndShow(selected.isEmpty() ? list : selected, new CategorySelectionHandler(selected, list, this.$host));
        } catch (Exception e) {
            AppConfig.logError((String) null, e);
        }
    }
}
