/*
 * Builds the options menu for one channel, titled with its slug, and shows it on the stored
 * activity, unless the cached startup setting locks menus. It adds a show or hide item based on
 * the channel's cached hidden flag. An allow or restrict access item is added only when a parental
 * PIN exists. A child-mode checkbox item is added unless child control is locked. The done, change
 * and show callbacks all go to the ChannelActionDelegate that the menu receives; done is also
 * given to the hide item's action.
 */
package app.actions2;

import android.app.Activity;

import app.catalog.Channel;
import kotlin.jvm.internal.Intrinsics;
import app.actions.ChannelOptions;
import app.actions.ParentalControl;
import app.dialogs.ActionMenu;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import net.steamcrafted.materialiconlib.MaterialDrawableBuilder;
import settings.AppSettings;
import studio.daldefen.ottnavigator.App2;
import wl.dair.iptv.R;

public final class ShowChannelOptionsAction extends Lambda implements Function0 {

    public final Channel channel;
    public final Activity activity;
    public final Function0<Unit> onDone;
    public final Function1<Channel, Unit> onChange;
    /**
     * Used only to build the menu's ChannelActionDelegate; it is not invoked here.
     */
    public final Function1<ActionMenu, Unit> onShow;

    @Override
    public final Object invoke() {
        final Activity act = this.activity;
        final Function0<Unit> done = this.onDone;
        final Function1<Channel, Unit> change = this.onChange;
        final Function1<ActionMenu, Unit> show = this.onShow;
        Channel entry = channel;
        // A null channel builds nothing and returns Unit.
        if (entry == null) {
            return Unit.INSTANCE;
        }
        // The startup setting is read once with a default of true and cached in
        // ChannelMenus.menusLocked. Later calls use the cached value even if the setting changes.
        Boolean cachedEnabled = ChannelMenus.menusLocked;
        boolean enabled;
        if (cachedEnabled != null) {
            enabled = cachedEnabled;
        } else {
            enabled = AppSettings.startupSetting.getBoolean(true);
            ChannelMenus.menusLocked = enabled;
        }
        // A true value, which is what an unset setting reads as, suppresses the whole menu.
        if (enabled) {
            return Unit.INSTANCE;
        }
        // The delegate receives the activity, all three callbacks and the channel.
        ActionMenu menu = new ActionMenu(entry.slug, new ChannelActionDelegate(act, done, change, show, entry), false, 4);
        // The cached options are read once and reused for the hidden and restricted checks; the
        // child check reads them again.
        ChannelOptions cachedEntry = entry.getCachedEntry();
        // Comparing to Boolean.TRUE makes a null hidden flag count as visible, so such a channel
        // is offered the hide item.
        if (Intrinsics.areEqual(cachedEntry.hidden, Boolean.TRUE)) {
            final ActionMenu actionMenu = menu;
            ActionMenu.addItem(actionMenu, App2.AppContextHolder.getContext().getString(R.string.ch_manage_show), null, null, false, true, null, MaterialDrawableBuilder.IconValue.E2, null, null, null, false, null, null, null, new DeleteItemAction(entry), 32686);
        } else {
            // The hide item's action is built from the activity, the done callback and the
            // channel.
            ActionMenu.addItem(menu, App2.AppContextHolder.getContext().getString(R.string.channel_more_hide_desc), null, null, false, true, null, MaterialDrawableBuilder.IconValue.D2, null, null, null, false, null, null, null, new OpenPlayerAction(act, done, entry), 32686);
        }
        // Access items appear only when ParentalControl reports a PIN; a null restricted flag
        // counts as unrestricted, so restrict is offered.
        if (ParentalControl.hasPin()) {
            if (Intrinsics.areEqual(cachedEntry.restricted, Boolean.TRUE)) {
                ActionMenu.addItem(menu, App2.AppContextHolder.getContext().getString(R.string.ch_man_allow_access), null, null, false, false, null, MaterialDrawableBuilder.IconValue.C0, null, null, null, false, null, null, null, new AllowChannelAccessAction(act, entry), 32702);
            } else {
                ActionMenu.addItem(menu, App2.AppContextHolder.getContext().getString(R.string.ch_man_restrict_access), null, null, false, false, null, MaterialDrawableBuilder.IconValue.B0, null, null, null, false, null, null, null, new RestrictChannelAccessAction(entry), 32702);
            }
        }
        if (!AppSettings.childControl.isLocked()) {
            // The checkbox's initial state is read from the cached child flag at build time, with
            // null counting as unchecked; CheckedStateCallback and ReloadListTask both receive the
            // channel.
            ActionMenu.addItem(menu, App2.AppContextHolder.getContext().getString(R.string.ch_manage_child_on), null, new CheckedStateCallback(entry), false, true, null, MaterialDrawableBuilder.IconValue.y2, null, null, Intrinsics.areEqual(entry.getCachedEntry().child, Boolean.TRUE), false, null, null, null, new ReloadListTask(entry), 31658);
        }
        menu.show(act);
        return Unit.INSTANCE;
    }

    public ShowChannelOptionsAction(Activity activity, Function0 onDone, Function1 onChange, Function1 onShow, Channel channel) {
        super(0);
        this.channel = channel;
        this.activity = activity;
        this.onDone = onDone;
        this.onChange = onChange;
        this.onShow = onShow;
    }
}
