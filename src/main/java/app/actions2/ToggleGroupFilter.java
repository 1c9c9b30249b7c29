package app.actions2;

import app.catalog.Channel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import mc.SyncRegistry;
import settings.AppRuntime;
import kotlin.jvm.internal.Intrinsics;

/**
 * Toggles the auto-start channel (AppRuntime.defaults, which the channel menu's check reads). If it
 * already holds this channel's name it is cleared, otherwise the name is stored, so a second call
 * undoes the first.
 */
public final class ToggleGroupFilter extends Lambda implements Function0 {
    public final Channel $channel;

    public ToggleGroupFilter(Channel channel) {
        super(0);
        this.$channel = channel;
    }

    @Override
    public final Object invoke() {
        Channel channel = this.$channel;
        String str = channel.name;
        SyncRegistry syncRegistry = AppRuntime.defaults;
        if (Intrinsics.areEqual(str, syncRegistry.get())) {
            syncRegistry.set(null);
        } else {
            syncRegistry.set(channel.name);
        }
        return Unit.INSTANCE;
    }
}
