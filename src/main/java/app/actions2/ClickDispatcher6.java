/*
 * Click listener that serves several screens, chosen by kind. Kind 0 opens a text input prefilled
 * with a provider's URL. Kind 1 lists the channel categories with the current one checked. Kind 2
 * refreshes a providers screen, and kind 3 zeroes and resets a counted state. Any other kind
 * selects "live" in the player settings. target must have the type its kind expects, or the cast
 * in onClick throws ClassCastException.
 */
package app.actions2;

import android.view.View;
import android.widget.TextView;

import java.util.List;

import app.actions.ChannelRepository;
import app.actions.WorkerPool;
import app.catalog.Category;
import app.dialogs.ActionMenu;
import app.dialogs.InputDialog;
import app.dialogs.PlayerSettingsDialog;
import app.dialogs.ResettableState;
import ac.ResourceLookup;
import strings.LookupStrings;
import studio.daldefen.ottnavigator.App2;
import kotlin.jvm.internal.Intrinsics;
import wl.dair.iptv.R;

public final class ClickDispatcher6 implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ClickDispatcher6(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                final ProviderEditFragment providerEditFragment = (ProviderEditFragment) this.target;
                int i = ProviderEditFragment.DEFAULT_FLAGS;
                LookupStrings.get(-197886656089343L);
                App2 app = App2.instance;
                String string = ResourceLookup.getString(R.string.provider_field_url, -197921015827711L);
                InputDialog inputDialog = new InputDialog(string, false, 2);
                TextView textView = providerEditFragment.urlValue;
                if (textView == null) {
                    LookupStrings.get(-198075634650367L);
                    textView = null;
                }
                // The dialog starts with the URL text currently shown in the fragment's urlValue
                // view.
                InputDialog.setInitialText$default(inputDialog, textView.getText(), null, 2);
                androidx.fragment.app.FragmentActivity activity = providerEditFragment.requireActivity();
                LookupStrings.get(-198114289356031L);
                // The entered text goes to a UrlInputHandler bound to this fragment. Nothing is
                // written back at this point.
                inputDialog.show(activity, null, new ProviderEditFragment.UrlInputHandler(providerEditFragment));
                return;
            case 1:
                ScreenOwner screenOwner = (ScreenOwner) this.target;
                // The menu title copies the screen's current title text.
                String string3 = screenOwner.titleView.getText().toString();
                ActionMenu actionMenu = new ActionMenu(string3, null, false, 6);
                // Items appear in the order the repository returns the categories.
                for (Category category : (List<Category>) ChannelRepository.getCategories$default(WorkerPool.channelIndex, false, false, false, 7)) {
                    String str = category.name;
                    Category category2 = null;
                    Category category3 = screenOwner.selected;
                    if (category3 != null) {
                        category2 = category3;
                    }
                    String str2 = category2.key;
                    // An item is checked when its category key equals the selected category's key.
                    // Intrinsics.areEqual compares by equals, so equal keys held in different
                    // objects still match. Picking an item runs SelectGroupAction for this screen
                    // and category.
                    ActionMenu.addItem(actionMenu, str, null, null, false, false, null, null, null, null, Intrinsics.areEqual(category.key, str2), false, null, null, null, new SelectGroupAction(screenOwner, category), 31742);
                }
                actionMenu.show(screenOwner.activity);
                return;
            case 2:
                ((ProvidersScreen) this.target).refresh();
                return;
            case 3:
                ResettableState resettableState = (ResettableState) this.target;
                // Example: a count of 3 is set to 0 and reset() runs. A count of 0 or below makes
                // no call, so repeated clicks do nothing until the count grows again.
                if (resettableState.count > 0) {
                    resettableState.count = 0;
                    resettableState.reset();
                }
                return;
            default:
                ((PlayerSettingsDialog) this.target).select("live", true);
                return;
        }
    }
}
