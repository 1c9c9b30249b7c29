/*
 * Shows a menu for undoing changes to the channel order. The title comes from the restore_state
 * string, and onRestore goes to the ActionMenu constructor. Two items follow. The first runs
 * ResetChannelsAction and the second RestoreOriginalOrderAction, and both get the same onDone and
 * the same lazy channel list. This action never reads the lazy list itself, so it is resolved only
 * by whichever item action uses it.
 */
package app.actions2;

import android.app.Activity;

import java.util.List;

import app.catalog.Channel;
import app.dialogs.ActionMenu;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import ac.ResourceLookup;
import studio.daldefen.ottnavigator.App2;
import items.PlaceholderItem;
import wl.dair.iptv.R;

public final class CustomOrderMenuAction extends Lambda implements Function0 {
    public final Function0<Unit> onRestore;
    public final Activity activity;
    public final Function0<Unit> onDone;
    public final Lazy<List<Channel>> channelsProvider;

    /**
     * The parameter order differs from the field order: the third argument becomes onRestore and
     * the fourth becomes onDone.
     */
    public CustomOrderMenuAction(Activity activity, Lazy valueSource, ShowSimpleAction backAction, Function0 function02) {
        super(0);
        this.onRestore = backAction;
        this.activity = activity;
        this.onDone = function02;
        this.channelsProvider = valueSource;
    }

    @Override
    public final Object invoke() {
        App2 app = App2.instance;
        ActionMenu actionMenu = new ActionMenu(ResourceLookup.getString(R.string.restore_state, -169471152459007L), this.onRestore, false, 4);
        Function0<Unit> function0 = this.onDone;
        Lazy<List<Channel>> valueSource = this.channelsProvider;
        ActionMenu.addItem(actionMenu, ResourceLookup.getString(R.string.clear_custom_ch_order, -169630066248959L), null, null, false, false, new PlaceholderItem(12), null, null, null, null, false, null, null, null, new ResetChannelsAction(function0, valueSource), 32734);
        ActionMenu.addItem(actionMenu, ResourceLookup.getString(R.string.restore_original_state, -169788980038911L), null, null, false, false, new PlaceholderItem(67), null, null, null, null, false, null, null, null, new RestoreOriginalOrderAction(function0, valueSource), 32734);
        // The menu is shown only after both items have been added.
        actionMenu.show(this.activity);
        return Unit.INSTANCE;
    }
}
