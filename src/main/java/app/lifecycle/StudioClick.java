/*
 * Handles a click on the studio entry. With premium, StudioActivity is started from the activity;
 * otherwise a toast shows the feature_requires_premium string and nothing opens.
 */
package app.lifecycle;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import strings.LookupStrings;
import android.app.Activity;
import android.content.Intent;

import studio.daldefen.ottnavigator.App2;
import studio.daldefen.ottnavigator.ChannelListFragment;
import studio.daldefen.ottnavigator.StudioActivity;

import app.actions4.BitmapCache;

import wl.dair.iptv.R;

public final class StudioClick extends Lambda implements Function2 {
    public static final StudioClick INSTANCE = new StudioClick();

    @Override
    public final Object invoke(Object o, Object o1) {
        Activity activity = (Activity) o;
        ChannelListFragment mainHost = (ChannelListFragment) o1;
        LookupStrings.get(-163977889287423L);
        LookupStrings.get(-163995069156607L);
        App2 app = App2.instance;
        // The premium check runs again on every click, separately from the one in StudioVisible.
        if (App2.AppContextHolder.get().isPremium()) {
            activity.startActivity(new Intent(activity, StudioActivity.class));
        } else {
            boolean active = BitmapCache.active;
            String string = App2.AppContextHolder.get()
                    .getString(R.string.feature_requires_premium);
            LookupStrings.get(-164102443339007L);
            BitmapCache.showToast(activity, string, null);
        }
        return Unit.INSTANCE;
    }

    public StudioClick() {
        super(2);
    }
}
