package app.actions2;

import android.app.Activity;
import app.actions.ChannelRepository;
import app.actions.WorkerPool;
import app.catalog.Channel;

public final class OpenPlayerAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final /* synthetic */ Activity $activity;
    public final /* synthetic */ Channel $item;
    public final /* synthetic */ kotlin.jvm.functions.Function0<kotlin.Unit> $onDone;

    public OpenPlayerAction(Activity activity, kotlin.jvm.functions.Function0 function0, Channel channel) {
        super(0);
        this.$item = channel;
        this.$onDone = function0;
        this.$activity = activity;
    }

    @Override // kotlin.jvm.functions.Function0
    public Object invoke() {
        // Hides the channel (hidden true) and runs onDone. Only then is the hide menu
        // built, using the channel's group and the same onDone.
        ChannelRepository.remove$default(WorkerPool.channelIndex, null, this.$item, true, 1);
        kotlin.jvm.functions.Function0<kotlin.Unit> function0 = this.$onDone;
        if (function0 != null) {
            function0.invoke();
        }
        new ChannelHideMenu(this.$activity, this.$item.group, this.$item, this.$onDone, false, null, 48);
        return kotlin.Unit.INSTANCE;
    }
}
