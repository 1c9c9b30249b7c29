/*
 * Callback that has the given ChannelManager show itself on the captured activity. It holds the
 * same two values as NotifyActivityAction and makes the same call.
 */
package app.actions2;

import android.app.Activity;

public final class RefreshActivityAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final /* synthetic */ Activity $activity;
    public final /* synthetic */ app.actions2.ChannelManager this$0;

    public RefreshActivityAction(Activity activity, app.actions2.ChannelManager channelManager) {
        super(0);
        this.this$0 = channelManager;
        this.$activity = activity;
    }

    @Override // kotlin.jvm.functions.Function0
    public Object invoke() {
        this.this$0.show(this.$activity);
        return kotlin.Unit.INSTANCE;
    }
}
