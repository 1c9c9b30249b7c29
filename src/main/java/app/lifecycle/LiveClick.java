/*
 * Handles a click on the live entry: the host opens a new LiveFragment under the "live" tag,
 * passing true and FlagBit2CheckAlt.INSTANCE. PlaylistClick opens the same fragment type, but with
 * a category filter and a looked-up tag.
 */
package app.lifecycle;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import strings.LookupStrings;
import android.app.Activity;

import app.actions3.FlagBit2CheckAlt;
import app.actions3.LiveFragment;

import studio.daldefen.ottnavigator.ChannelListFragment;

public final class LiveClick extends Lambda implements Function2 {
    public static final LiveClick INSTANCE = new LiveClick();

    @Override
    public final Object invoke(Object o, Object o1) {
        Activity activity = (Activity) o;
        ChannelListFragment mainHost = (ChannelListFragment) o1;
        LookupStrings.get(-161744506293503L);
        LookupStrings.get(-161847585508607L);
        mainHost.getClass();
        mainHost.openFragment("live", new LiveFragment(), true, FlagBit2CheckAlt.INSTANCE);
        return Unit.INSTANCE;
    }

    public LiveClick() {
        super(2);
    }
}
