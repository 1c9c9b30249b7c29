/*
 * Opens the channel manager's categories menu on the given activity, with an
 * ActivityCallbackAction built from the same activity and owner as the menu's callback. Three
 * fixed entries are always added: unsorted, mass hide and the hidden-status filter. A fourth,
 * folded entry is added when at least one category returned from the channel index has a folder
 * set.
 */
package app.actions2;

import android.app.Activity;

import java.util.List;

import app.catalog.Category;
import app.actions.ChannelRepository;
import app.actions.WorkerPool;
import app.dialogs.ActionMenu;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import net.steamcrafted.materialiconlib.MaterialDrawableBuilder;
import studio.daldefen.ottnavigator.App2;
import wl.dair.iptv.R;

public final class ShowChannelManagerAction extends Lambda implements Function0 {

    public final ChannelManager owner;
    public final Activity activity;

    @Override
    public final Object invoke() {
        final ChannelManager owner = this.owner;
        final Activity act = this.activity;
        final ActionMenu menu = new ActionMenu(App2.AppContextHolder.getContext().getString(R.string.cfg_channel_manager_categories), new ActivityCallbackAction(act, owner), false, 4);
        ActionMenu.addItem(menu, App2.AppContextHolder.getContext().getString(R.string.category_by_unsorted), null, null, false, false, null, MaterialDrawableBuilder.IconValue.B2, null, null, null, true, null, null, null, new CategoryListAction(act, owner), 30654);
        // This label joins two resource strings with a comma: the mass-hide header, then the hide
        // description.
        ActionMenu.addItem(menu, App2.AppContextHolder.getContext().getString(R.string.mass_hide_header) + ", " + App2.AppContextHolder.getContext().getString(R.string.channel_more_hide_desc), null, null, false, false, null, MaterialDrawableBuilder.IconValue.f3, null, null, null, false, null, null, null, new ShowDialogAction(act, owner), 32702);
        ActionMenu.addItem(menu, App2.AppContextHolder.getContext().getString(R.string.cfg_channel_manager_filters) + ": " + App2.AppContextHolder.getContext().getString(R.string.ch_manage_status_hidden), null, null, false, false, null, MaterialDrawableBuilder.IconValue.D2, null, null, null, false, null, null, null, new HiddenChannelsAction(act, owner), 32702);
        List channels = ChannelRepository.getCategories$default(WorkerPool.channelIndex, false, true, false, 5);
        // The folded entry is added at most once: the loop shows the menu and returns on the first
        // category with a folder, and the rest are not checked.
        if (!channels.isEmpty()) {
            for (Object obj : channels) {
                if (((Category) obj).getRecord().folder != null) {
                    // This branch shows the menu itself before returning, so the menu is shown
                    // exactly once on either path.
                    ActionMenu.addItem(menu, App2.AppContextHolder.get().getString(R.string.cfg_channel_manager_filters) + ": folded", null, null, false, false, null, MaterialDrawableBuilder.IconValue.k0, null, null, null, false, null, null, null, new ManageCategoriesAction(act, owner), 32702);
                    menu.show(act);
                    return Unit.INSTANCE;
                }
            }
        }
        // Reached when the category list is empty or no category has a folder; the menu then holds
        // only the three fixed entries.
        menu.show(act);
        return Unit.INSTANCE;
    }

    public ShowChannelManagerAction(Activity activity, ChannelManager owner) {
        super(0);
        this.owner = owner;
        this.activity = activity;
    }
}
