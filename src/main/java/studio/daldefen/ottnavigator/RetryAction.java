/*
 * Zero-argument Kotlin function that makes a ChannelListFragment call loadProgramme(true, false)
 * and returns Unit; HomeCallbacks.close schedules it one second ahead.
 */
package studio.daldefen.ottnavigator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RetryAction extends Lambda implements Function0 {
    public final ChannelListFragment $presenter;

    public RetryAction(ChannelListFragment channelListFragment) {
        super(0);
        this.$presenter = channelListFragment;
    }

    @Override
    public final Object invoke() {
        this.$presenter.loadProgramme(true, false);
        return Unit.INSTANCE;
    }
}
