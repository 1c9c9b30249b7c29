package app.actions2;

import android.app.Activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Defers holder.refresh, using the activity captured when this was built.
 */
public final class ChannelManagerBackAction extends Lambda implements Function0 {

    public final ChannelManager holder;

    public final Activity activity;

    public ChannelManagerBackAction(Activity activity, ChannelManager channelManager) {
        super(0);
        this.holder = channelManager;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        this.holder.refresh(this.activity);
        return Unit.INSTANCE;
    }
}
