package app.lifecycle;

import strings.LookupStrings;
import android.app.Activity;

import studio.daldefen.ottnavigator.ChannelListFragment;

public final class EmptyClick extends qa.h_2 implements pa.p_2 {
    public static final EmptyClick INSTANCE = new EmptyClick();

    /**
     * Does nothing beyond reading a flag. The launcher never reaches it, because EmptyItem is
     * never enabled.
     */
    @Override
    public final Object g(Object o, Object o1) {
        Activity activity = (Activity) o;
        ChannelListFragment mainHost = (ChannelListFragment) o1;
        LookupStrings.get(-162779593411839L);
        LookupStrings.get(-162796773281023L);
        boolean enabledFlag = settings.ActionMenus.Defaults.enabledFlag;
        return fa.h_2.a;
    }

    public EmptyClick() {
        super(2);
    }
}
