package studio.daldefen.ottnavigator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * One tick of the main screen: updates which tiles show and the "no provider" prompt.
 */
public final class ChannelListTicker extends Lambda implements Function0 {
    public final ChannelListFragment fragment;

    public ChannelListTicker(ChannelListFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        this.fragment.refreshList();
        return Unit.INSTANCE;
    }
}
