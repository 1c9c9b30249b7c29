/*
 * Callback that has its ChannelManager show itself on the captured activity. ShowCategoriesAction
 * hands one to the categories ActionMenu it builds, bound to the same manager.
 */
package app.actions2;

import android.app.Activity;

public final class NotifyActivityAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final /* synthetic */ Activity $activity;
    public final /* synthetic */ ChannelManager this$0;

    public NotifyActivityAction(Activity activity, ChannelManager channelManager) {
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
