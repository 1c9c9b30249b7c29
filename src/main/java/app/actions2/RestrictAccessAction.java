/*
 * Opens a multi-select dialog for marking channels as restricted. The dialog's options come from
 * unwrapList on the lazily held channel list, and the preselection is every channel in that list
 * whose cached restricted flag is TRUE. The dialog receives onRestrict, while onDone is wrapped in
 * a ChannelsUpdateAction and passed when the dialog is shown.
 */
package app.actions2;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

import app.lifecycle.MultiSelectDialog;
import app.catalog.Channel;
import kotlin.Unit;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import ac.ResourceLookup;
import kotlin.jvm.internal.Intrinsics;

import wl.dair.iptv.R;

public final class RestrictAccessAction extends Lambda implements Function0 {
    public final Activity $activity;
    public final Lazy<List<Channel>> $channelsHolder;
    public final Function0<Unit> $onDone;
    public final Function0<Unit> $onRestrict;

    /**
     * The third argument becomes onRestrict and the fourth becomes onDone, which is not the order
     * the fields are declared in.
     */
    public RestrictAccessAction(Activity activity, Lazy valueProvider, Function0 function0, Function0 function02) {
        super(0);
        this.$activity = activity;
        this.$onRestrict = function0;
        this.$channelsHolder = valueProvider;
        this.$onDone = function02;
    }

    @Override
    public final Object invoke() {
        Activity activity = this.$activity;
        Lazy<List<Channel>> valueProvider = this.$channelsHolder;
        List unwrapList = CategoryMenus.unwrapList(valueProvider);
        MultiSelectDialog multiSelectDialog = new MultiSelectDialog(activity, unwrapList, ResourceLookup.getString(R.string.ch_man_restrict_access, -167684446063871L), this.$onRestrict, ChannelNameMapper.INSTANCE);
        Iterable<Channel> channels = valueProvider.getValue();
        ArrayList newItems = new ArrayList();
        for (Channel channel : channels) {
            // A null restricted flag counts as not restricted and leaves the channel unselected.
            if (Intrinsics.areEqual(channel.getCachedEntry().restricted, Boolean.TRUE)) {
                newItems.add(channel);
            }
        }
        Function0<Unit> function0 = this.$onDone;
        // Locked channels start out selected
        multiSelectDialog.addAndShow(newItems, new ChannelsUpdateAction(function0));
        return Unit.INSTANCE;
    }
}
