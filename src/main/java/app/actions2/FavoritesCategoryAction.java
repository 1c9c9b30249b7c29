/*
 * Opens a multi-select dialog for a category's favorite channels. The dialog's items come from the
 * lazy channel list through CategoryMenus.unwrapList, each is labelled by ChannelNameMapper, the
 * title is the category_fav_channels string, and onSaved goes to the dialog's constructor. The
 * channels that ChannelNumbers.isFavorite accepts are then passed to addAndShow, together with a
 * ChannelSyncAction that wraps onDismiss.
 */
package app.actions2;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

import app.actions.ChannelNumbers;
import app.actions.WorkerPool;
import app.catalog.Channel;
import app.lifecycle.MultiSelectDialog;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import ac.ResourceLookup;
import studio.daldefen.ottnavigator.App2;
import wl.dair.iptv.R;

public final class FavoritesCategoryAction extends Lambda implements Function0 {
    public final Function0<Unit> onDismiss;
    public final Function0<Unit> onSaved;
    public final Activity activity;
    public final Lazy<List<Channel>> channelsProvider;

    /**
     * The third argument is stored as onSaved and the fourth as onDismiss, so the order differs
     * from the fields.
     */
    public FavoritesCategoryAction(Activity activity, Lazy valueSource, ShowSimpleAction backAction, Function0 function02) {
        super(0);
        this.activity = activity;
        this.onSaved = backAction;
        this.channelsProvider = valueSource;
        this.onDismiss = function02;
    }

    @Override
    public final Object invoke() {
        Activity activity = this.activity;
        Lazy<List<Channel>> valueSource = this.channelsProvider;
        List listUnwrapList = CategoryMenus.unwrapList(valueSource);
        App2 app = App2.instance;
        String string = ResourceLookup.getString(R.string.category_fav_channels, -166821157637375L);
        Function0<Unit> function0 = this.onSaved;
        ChannelNameMapper channelIdGetter = ChannelNameMapper.INSTANCE;
        MultiSelectDialog multiSelectDialog = new MultiSelectDialog(activity, listUnwrapList, string, function0, channelIdGetter);
        // The favorites are scanned in the raw lazy value, while the dialog itself was given the
        // result of unwrapList.
        List<Channel> list = (List) valueSource.getValue();
        ArrayList<Channel> arrayList = new ArrayList<>();
        for (Channel channel : list) {
            // getClass throws NullPointerException if cleanupTask is null, before the static
            // isFavorite check runs.
            WorkerPool.cleanupTask.getClass();
            if (ChannelNumbers.isFavorite(channel)) {
                arrayList.add(channel);
            }
        }
        Function0<Unit> function02 = this.onDismiss;
        multiSelectDialog.addAndShow(arrayList, new ChannelSyncAction(function02));
        return Unit.INSTANCE;
    }
}
