/*
 * Handles a click on the media-library entry: the host opens a new VodDetailsFragment under a
 * looked-up tag, passing false and Bit7FlagCheck.instance. ShowClick opens the same fragment type,
 * but this handler assigns no vod to the fragment.
 */
package app.lifecycle;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import strings.LookupStrings;
import android.app.Activity;

import app.actions2.VodDetailsFragment;

import studio.daldefen.ottnavigator.ChannelListFragment;

public final class MediaLibraryClick extends Lambda implements Function2 {
    public static final MediaLibraryClick INSTANCE = new MediaLibraryClick();

    @Override
    public final Object invoke(Object o, Object o1) {
        Activity activity = (Activity) o;
        ChannelListFragment mainHost = (ChannelListFragment) o1;
        LookupStrings.get(-165562732219647L);
        LookupStrings.get(-165665811434751L);
        mainHost.openFragment(LookupStrings.get(-165704466140415L), new VodDetailsFragment(), false, Bit7FlagCheck.instance);
        return Unit.INSTANCE;
    }

    public MediaLibraryClick() {
        super(2);
    }
}
