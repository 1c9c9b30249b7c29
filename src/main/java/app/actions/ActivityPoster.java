package app.actions;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;

import profiles.ChannelItem;
import app.core.AppConfig;

/**
 * Given the typed PIN, posts a DeferredActivityAction to the main handler when it matches
 * target.pin. It returns whether it matched.
 */
public final class ActivityPoster extends Lambda implements Function1 {
    public final ChannelItem target;
    public final Activity activity;

    @Override
    public final Object invoke(Object objectAtIndex) {
        String ifEquals = (String) objectAtIndex;
        if (Intrinsics.areEqual(ifEquals, target.pin))  {
            Runnable triggerTask =
                    new DeferredActivityAction(target, activity);
            // The delay is the constant 50, so only the postDelayed branch runs.
            if (50L <= 0L) {
                AppConfig.mainHandler.getValue().post(triggerTask);
            } else {
                AppConfig.mainHandler.getValue().postDelayed(triggerTask, 50L);
            }
        }
        return Intrinsics.areEqual(ifEquals, target.pin);
    }

    public ActivityPoster(ChannelItem target, Activity activity) {
        super(1);
        this.target = target;
        this.activity = activity;
    }
}
