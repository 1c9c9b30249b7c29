package app.actions;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import android.app.Activity;

import app.core.AppConfig;
import profiles.ChannelItem;

/**
 * The PIN callback of the profile chooser: when the typed PIN matches the profile's, the
 * profile's menu opens on the main thread. It returns whether it matched.
 */
public final class ProfileUnlockEdit extends Lambda implements Function1 {
    public final Activity activity;
    public final Function0 callback;
    public final ChannelItem item;

    public ProfileUnlockEdit(Activity activity, Function0 callback, ChannelItem item) {
        super(1);
        this.activity = activity;
        this.callback = callback;
        this.item = item;
    }

    @Override
    public final Object invoke(Object typed) {
        boolean matches = Intrinsics.areEqual((String) typed, this.item.pin);
        if (matches) {
            AppConfig.mainHandler.getValue().post(new ActionRunnable(this.activity, this.item, this.callback));
        }
        return matches;
    }
}
