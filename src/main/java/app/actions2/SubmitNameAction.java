package app.actions2;

import app.actions.WorkerPool;
import app.catalog.Channel;
import xa.StringsKt;

public final class SubmitNameAction extends qa.Lambda implements pa.Function1 {
    public final /* synthetic */ Channel $item;
    public final /* synthetic */ pa.Function0<fa.Unit> $onDone;

    public SubmitNameAction(Channel channel, pa.Function0<fa.Unit> function0) {
        super(1);
        this.$item = channel;
        this.$onDone = function0;
    }

    @Override // pa.Function1
    public Object invoke(Object obj) {
        // Renames the channel to the submitted text, trimmed first; for example, "  News " becomes
        // "News". onDone is optional and runs after the rename.
        String input = (String) obj;
        WorkerPool.channelIndex.rename(this.$item, StringsKt.trim(input).toString());
        pa.Function0<fa.Unit> function0 = this.$onDone;
        if (function0 != null) {
            function0.invoke();
        }
        return fa.Unit.INSTANCE;
    }
}
