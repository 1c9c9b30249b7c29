/*
 * A zero-argument function object that writes the category string into the channel's iconKey,
 * passes the channel to ProfileManager.deleteProfile, and then reopens the profile menu for the
 * same activity, callback and channel. Each invoke runs these three steps in that order and
 * returns Unit.
 */
package app.actions;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

import android.app.Activity;

import profiles.ChannelItem;

import java.util.concurrent.CopyOnWriteArrayList;

public final class AssignCategoryTask extends Lambda<Object> implements Function0<Object> {
    public final ChannelItem channel;
    public final String category;

    public AssignCategoryTask(ChannelItem channelItem, String str, Activity activity, Function0<Unit> function0) {
        super(0);
        this.channel = channelItem;
        this.category = str;
        this.activity = activity;
        this.callback = function0;
    }

    @Override // Function0
    public final Object invoke() {
        this.channel.iconKey = this.category;
        CopyOnWriteArrayList<ChannelItem> copyOnWriteArrayList = ProfileManager.profiles;
        ProfileManager.deleteProfile(this.channel);
        ProfileManager.showProfileMenu(this.activity, this.callback, this.channel);
        return Unit.INSTANCE;
    }

    public final Activity activity;
    public final Function0<Unit> callback;
}
