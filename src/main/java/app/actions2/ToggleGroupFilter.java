package app.actions2;

import app.catalog.Channel;
import core.Unit;
import functions.Function0;
import lambdas.LambdaBase;
import mc.SyncRegistry;
import settings.AppRuntime;
import util.ObjectUtils;

/**
 * Toggles the sync registry. If it already holds this channel's name it is cleared, otherwise the
 * name is stored, so a second call undoes the first.
 */
public final class ToggleGroupFilter extends LambdaBase implements Function0 {
    public final Channel $channel;

    public ToggleGroupFilter(Channel channel) {
        super(0);
        this.$channel = channel;
    }

    @Override
    public final Object invoke() {
        Channel channel = this.$channel;
        String str = channel.name;
        SyncRegistry syncRegistry = AppRuntime.syncRegistry;
        if (ObjectUtils.equal(str, syncRegistry.get())) {
            syncRegistry.set(null);
        } else {
            syncRegistry.set(channel.name);
        }
        return Unit.INSTANCE;
    }
}
