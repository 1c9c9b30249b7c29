/*
 * Handles a click on the TV guide entry. Unlike the section handlers that open a fragment in the
 * host, it shows a dialog over the activity.
 */
package app.lifecycle;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import strings.LookupStrings;
import android.app.Activity;

import tvguide.TvGuideDialog;

import studio.daldefen.ottnavigator.ChannelListFragment;

import app.playlist2.EventLogger;

public final class TvGuideClick extends Lambda implements Function2 {
    public static final TvGuideClick INSTANCE = new TvGuideClick();

    /**
     * Resets the host state before logging the event and showing the TV guide over this
     * activity.
     */
    @Override
    public final Object invoke(Object o, Object o1) {
        Activity activity = (Activity) o;
        ChannelListFragment mainHost = (ChannelListFragment) o1;
        LookupStrings.get(-164871242484991L);
        LookupStrings.get(-164888422354175L);
        ChannelListFragment.resetState$default(mainHost, false, false, false, 7);
        EventLogger.logPair(LookupStrings.get(-164897012288767L), LookupStrings.get(-164918487125247L));
        // The dialog receives only the activity, with null for both other arguments.
        TvGuideDialog.show(activity, null, null);
        return Unit.INSTANCE;
    }

    public TvGuideClick() {
        super(2);
    }
}
