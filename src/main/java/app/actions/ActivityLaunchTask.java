/*
 * A zero-argument function object that opens ProfileManager's profile menu for the activity,
 * callback and channel it holds, then returns Unit. It keeps no state other than the three final
 * fields that the constructor sets.
 */
package app.actions;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

import android.app.Activity;

import profiles.ChannelItem;

import java.util.concurrent.CopyOnWriteArrayList;

public final class ActivityLaunchTask extends Lambda<Object> implements Function0<Object> {
    public final ChannelItem channel;
    public final Function0<Unit> callback;
    public final Activity activity;

    public ActivityLaunchTask(Activity activity, Function0<Unit> function0, ChannelItem channelItem) {
        // Passing 0 to the Lambda superclass declares an arity of zero, which matches Function0.
        super(0);
        this.channel = channelItem;
        this.callback = function0;
        this.activity = activity;
    }

    @Override // Function0
    public final Object invoke() {
        CopyOnWriteArrayList<ChannelItem> copyOnWriteArrayList = ProfileManager.profiles;
        ProfileManager.showProfileMenu(this.activity, this.callback, this.channel);
        return Unit.INSTANCE;
    }
}
