/*
 * Opens a multi-select dialog over a lazily loaded channel list, with the currently hidden
 * channels preselected. The dialog's result then goes to ApplyChannelChangesAction.
 */
package app.actions2;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

import app.catalog.Channel;
import app.lifecycle.MultiSelectDialog;
import ac.ResourceLookup;
import wl.dair.iptv.R;

public final class ShowHiddenChannelsAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final Activity activity;
    public final kotlin.jvm.functions.Function0<kotlin.Unit> onRefresh;
    public final kotlin.Lazy<List<Channel>> channels;
    public final kotlin.jvm.functions.Function0<kotlin.Unit> onDone;

    @Override
    public final Object invoke() {
        Activity activity = this.activity;
        // The lazy list is resolved on first access and the same value is reused below, so the
        // dialog and the preselection work on one list.
        List channels = this.channels.getValue();
        String description = ResourceLookup.getString(R.string.channel_more_hide_desc, -167070265740543L);
        MultiSelectDialog dialog = new MultiSelectDialog<>(activity, channels, description, this.onRefresh, ChannelNameMapper.INSTANCE);
        Iterable all = this.channels.getValue();
        ArrayList hiddenChannels = new ArrayList<>();
        // A channel counts as hidden only when its cached flag is exactly TRUE. A flag that is
        // null or false leaves the channel unselected.
        for (Object o : all) {
            if (kotlin.jvm.internal.Intrinsics.areEqual(((Channel) o).getCachedEntry().hidden, Boolean.TRUE)) {
                hiddenChannels.add(o);
            }
        }
        // ApplyChannelChangesAction receives the dialog's two collections and runs onDone after
        // applying both of them.
        dialog.addAndShow(hiddenChannels, new ApplyChannelChangesAction(this.onDone));
        return kotlin.Unit.INSTANCE;
    }

    public ShowHiddenChannelsAction(Activity activity, kotlin.Lazy lazy, ShowSimpleAction refresher, kotlin.jvm.functions.Function0 a_2Var) {
        super(0);
        this.activity = activity;
        this.onRefresh = refresher;
        this.channels = lazy;
        this.onDone = a_2Var;
    }
}
