/*
 * Handles the text entered as a channel's new number. The text is parsed to an int, and
 * ChannelNumbers.findByNumber looks for a channel in the channel's group that already holds it. If
 * there is none, or the holder is this channel, the number is set and the channel menu reopens.
 * Otherwise a clash menu is shown. The three callbacks are only forwarded to the menus and actions
 * built here.
 */
package app.actions2;

import android.app.Activity;

import app.actions.ChannelNumbers;
import app.actions.WorkerPool;
import app.catalog.Category;
import app.catalog.Channel;
import app.dialogs.ActionMenu;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import studio.daldefen.ottnavigator.App2;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;
import wl.dair.iptv.R;

public final class ChannelNumberChangeAction extends Lambda implements Function1 {
    public final Channel channel;
    public final Activity activity;
    public final Function0<Unit> onDone;
    public final Function1<Channel, Unit> onNumberChanged;
    public final Function1<ActionMenu, Unit> onResult;

    public ChannelNumberChangeAction(Activity activity, Function0 function0, Function1 function1, Function1 function12, Channel channel) {
        super(1);
        this.channel = channel;
        this.activity = activity;
        this.onDone = function0;
        this.onNumberChanged = function1;
        this.onResult = function12;
    }

    @Override
    public final Object invoke(Object obj) {
        Integer numParseIntOrNull = StringsKt.toIntOrNull((String) obj);
        // Example: "12" gives 12, while "", "abc" or a value beyond the int range gives null,
        // which becomes 0.
        int iIntValue = numParseIntOrNull != null ? numParseIntOrNull.intValue() : 0;
        ChannelNumbers channelNumbers = WorkerPool.cleanupTask;
        Channel channel = this.channel;
        Category category = channel.group;
        // getClass throws NullPointerException if cleanupTask is null, before the lookup.
        channelNumbers.getClass();
        Channel channelByNumber = ChannelNumbers.findByNumber(iIntValue, true, false, category);
        // Comparing with the channel itself lets the current number be entered again as a plain
        // set rather than a clash.
        if (channelByNumber == null || Intrinsics.areEqual(channelByNumber, channel)) {
            // The number is stored first, so the reopened channel menu already reflects it.
            channelNumbers.setNumber(channel, iIntValue);
            ChannelMenus.showChannelMenu(this.activity, this.onDone, this.onNumberChanged, this.onResult, channel);
        } else {
            // On a clash, both claims are shown, for example "News = 5" and "Sport = 5".
            // Confirming runs ChangeNumberAction. The menu itself carries ChannelActionDelegate,
            // and cancel runs ChannelActionDelegate.
            App2 app = App2.instance;
            String string = App2.AppContextHolder.get().getString(R.string.number_already_taken);
            ActionMenu actionMenu = new ActionMenu(string, new ChannelActionDelegate(this.activity, this.onDone, this.onNumberChanged, this.onResult, channel), false, 4);
            String string2 = App2.AppContextHolder.get().getString(R.string.ch_opt_change_number);
            // The confirm item's subtitle pairs this channel's title with the requested number.
            String str = channel.getTitle() + " = " + iIntValue;
            ActionMenu.addItem(actionMenu, string2, str, null, false, false, null, null, null, null, null, false, null, null, null, new ChangeNumberAction(iIntValue, this.activity, this.onDone, this.onNumberChanged, this.onResult, channel), 32764);
            String string3 = App2.AppContextHolder.get().getString(android.R.string.cancel);
            // The cancel item's subtitle names the channel that currently holds the number, built
            // from channelByNumber rather than channel.
            String str2 = channelByNumber.getTitle() + " = " + iIntValue;
            ActionMenu.addItem(actionMenu, string3, str2, null, false, false, null, null, null, null, null, false, null, null, null, new ChannelActionDelegate(this.activity, this.onDone, this.onNumberChanged, this.onResult, channel), 32764);
            actionMenu.show(this.activity);
        }
        return Unit.INSTANCE;
    }
}
