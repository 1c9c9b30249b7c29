/*
 * Handles a click on the launcher's archive entry. It asks the host fragment to open a new
 * BrowseFragment under the "archive" tag, passing true and FlagBit2Check.INSTANCE as the remaining
 * arguments, and returns Unit.
 */
package app.lifecycle;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import strings.LookupStrings;
import android.app.Activity;

import app.actions3.BrowseFragment;
import app.actions3.FlagBit2Check;

import studio.daldefen.ottnavigator.ChannelListFragment;

public final class ArchiveClick extends Lambda implements Function2 {
    public static final ArchiveClick INSTANCE = new ArchiveClick();

    @Override
    public final Object invoke(Object o1, Object o2) {
        Activity activity = (Activity) o1;
        ChannelListFragment mainHost = (ChannelListFragment) o2;
        LookupStrings.get(-164463220591871L);
        LookupStrings.get(-164566299806975L);
        mainHost.getClass();
        // A new BrowseFragment is built on every click. The tag stays fixed at "archive".
        mainHost.openFragment("archive", new BrowseFragment(), true, FlagBit2Check.INSTANCE);
        return Unit.INSTANCE;
    }

    public ArchiveClick() {
        super(2);
    }
}
