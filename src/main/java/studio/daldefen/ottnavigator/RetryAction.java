package studio.daldefen.ottnavigator;

import core.Unit;
import functions.Function0;
import lambdas.LambdaBase;

/**
 * Retries by calling loadProgramme(true, false), the same call ReloadAction makes. It returns Unit
 * to satisfy Function0.
 */
public final class RetryAction extends LambdaBase implements Function0 {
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
