/*
 * A task posted by ConditionalSuggestAction that offers a suggested provider. It first stops
 * without a menu when the weakly held view has been cleared or is not attached to a window.
 * Otherwise it looks the provider up by name to get a display title and shows a two-item menu. The
 * apply item carries a Delay built from 30 seconds and gives the fragment, provider name, callback
 * and channel name to ChannelLoadAction. The return item is bound to EmptyResultAction.INSTANCE.
 * Any exception is logged.
 */
package app.actions2;

import android.view.View;

import androidx.core.view.ViewCompat;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

import app.dialogs.ActionMenu;
import app.util.StringUtils;
import kotlin.jvm.functions.Function1;
import app.playlist2.PlaylistManager;
import app.playlist2.SettingItem;
import strings.LookupStrings;
import studio.daldefen.ottnavigator.App2;
import app.core.Delay;
import app.core.AppConfig;
import wl.dair.iptv.R;

public final class SuggestProviderTask implements Runnable {

    public final WeakReference viewRef;
    public final String providerName;
    public final ProviderEditFragment fragment;
    public final Function1 onSelected;
    public final String channelName;

    @Override
    public final void run() {
        final ProviderEditFragment fragment = this.fragment;
        final String providerName = this.providerName;
        try {
            final Reference viewRef = this.viewRef;
            // A null reference skips the view check entirely; a reference whose view is cleared or
            // detached ends the task here.
            if (viewRef != null) {
                final View view = (View) viewRef.get();
                if (view == null) return;
                if (!ViewCompat.isAttachedToWindow(view)) return;
            }
            SettingItem providerItem = PlaylistManager.findProvider(PlaylistManager.INSTANCE, providerName);
            // When no provider matches the name, a fixed lookup string stands in as the title in
            // both the message and the apply item.
            String providerTitle = providerItem != null ? providerItem.getDisplayTitle() : LookupStrings.get(-185860747660543L);
            final String message = App2.AppContextHolder.getContext().getString(R.string.suggest_better_prov_tpl) + LookupStrings.get(-186036841319679L) + providerTitle + ")";
            ActionMenu menu = new ActionMenu(message, null, false, 6);
            // StringUtils.secondsToMillis(30) turns the 30 seconds into milliseconds for the Delay
            // attached to the apply item, whose subtitle is the provider title.
            ActionMenu.addItem(menu, App2.AppContextHolder.getContext().getString(R.string.settings_provider_select_apply), providerTitle, null, false, false, null, null, null, null, null, false, null, null, new Delay(StringUtils.secondsToMillis(30)), new ChannelLoadAction(fragment, providerName, onSelected, channelName), 16380);
            ActionMenu.addItem(menu, App2.AppContextHolder.getContext().getString(R.string.settings_provider_select_return), null, null, false, false, null, null, null, null, null, false, null, null, null, EmptyResultAction.INSTANCE, 32766);
            menu.show(fragment.requireActivity());
        } catch (Exception error) {
            AppConfig.logError(null, error);
        }
    }

    public SuggestProviderTask(WeakReference viewRef, String providerName, ProviderEditFragment fragment, Function1 onSelected, String channelName) {
        this.viewRef = viewRef;
        this.providerName = providerName;
        this.fragment = fragment;
        this.onSelected = onSelected;
        this.channelName = channelName;
    }
}
