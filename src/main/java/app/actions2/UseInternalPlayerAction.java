package app.actions2;

import android.app.Activity;

import app.actions.AppInitializer;
import app.catalog.Channel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Makes the channel play in the internal player: its stored player type becomes 0, the internal
 * default (AppInitializer.readPlayerType falls back to 0 too).
 */
public final class UseInternalPlayerAction extends Lambda implements Function0 {
    public final Activity activity;
    public final Channel channel;

    public UseInternalPlayerAction(Activity activity, Channel channel) {
        super(0);
        this.activity = activity;
        this.channel = channel;
    }

    @Override
    public final Object invoke() {
        AppInitializer.setPlayerType(this.channel, 0);
        return Unit.INSTANCE;
    }
}
