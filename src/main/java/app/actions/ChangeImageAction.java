/*
 * Builds and shows a menu for picking a channel item's icon. It adds one entry per pair in
 * ProfileManager.iconMap, marks as selected the entry whose key equals the item's iconKey, and
 * binds each entry to an AssignCategoryTask carrying that key, the activity and onChange. The menu
 * itself also gets an ActivityLaunchTask built from the same three values.
 */
package app.actions;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;

import app.dialogs.ActionMenu;
import net.steamcrafted.materialiconlib.MaterialDrawableBuilder;
import profiles.ChannelItem;
import studio.daldefen.ottnavigator.App2;
import wl.dair.iptv.R;

import java.util.Map;
import java.util.Set;

public final class ChangeImageAction extends Lambda implements Function0 {
    public final Activity activity;
    public final ChannelItem channel;
    public final Function0<Unit> onChange;

    public ChangeImageAction(Activity activity, Function0 onChange, ChannelItem channel) {
        super(0);
        this.activity = activity;
        this.channel = channel;
        this.onChange = onChange;
    }

    @Override
    public final Object invoke() {
        String title = App2.AppContextHolder.get().getString(R.string.change_image);
        ActionMenu action = new ActionMenu(title, new ActivityLaunchTask(activity, onChange, channel), false, 4);

        // Entries appear in the map's iteration order. iconMap is a lazy value read through
        // getValue, so it is created on first use.
        for (Map.Entry entry : (Set<Map.Entry>) ((Map) ProfileManager.iconMap.getValue()).entrySet()) {
            String key = (String) entry.getKey();
            MaterialDrawableBuilder.IconValue icon = (MaterialDrawableBuilder.IconValue) entry.getValue();
            ActionMenu.addItem(action, key, null, null, Intrinsics.areEqual(channel.iconKey, key), false, null, icon, null, null, null, false, null, null, null, new AssignCategoryTask(channel, key, activity, onChange), 32694);
        }

        action.show(activity);
        return Unit.INSTANCE;
    }
}
