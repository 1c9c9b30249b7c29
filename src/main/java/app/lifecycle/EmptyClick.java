/*
 * Click handler of the launcher's empty entry; it performs no action and returns Unit. EmptyItem
 * uses EmptyTitle as its enabled check, and that always returns false, so buildItems never creates
 * a view that could carry this handler.
 */
package app.lifecycle;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import strings.LookupStrings;
import android.app.Activity;

import studio.daldefen.ottnavigator.ChannelListFragment;

public final class EmptyClick extends Lambda implements Function2 {
    public static final EmptyClick INSTANCE = new EmptyClick();

    @Override
    public final Object invoke(Object o, Object o1) {
        Activity activity = (Activity) o;
        ChannelListFragment mainHost = (ChannelListFragment) o1;
        LookupStrings.get(-162779593411839L);
        LookupStrings.get(-162796773281023L);
        boolean enabledFlag = settings.ActionMenus.Defaults.enabledFlag;
        return Unit.INSTANCE;
    }

    public EmptyClick() {
        super(2);
    }
}
