package app.actions;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

import profiles.ChannelItem;

/**
 * The profile menu's "activate" entry: switches to the profile.
 */
public final class ListItemRemover extends Lambda implements Function0 {
    public final ChannelItem item;

    public ListItemRemover(ChannelItem item) {
        super(0);
        this.item = item;
    }

    @Override
    public final Object invoke() {
        ProfileManager.switchProfile(this.item, null);
        return Unit.INSTANCE;
    }
}
