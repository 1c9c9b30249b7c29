/*
 * Callback for a submitted name. It trims leading and trailing whitespace from the input, renames
 * the captured channel in the shared index, and then runs the optional completion callback.
 */
package app.actions2;

import app.actions.WorkerPool;
import app.catalog.Channel;
import kotlin.text.StringsKt;

public final class SubmitNameAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final /* synthetic */ Channel $item;
    public final /* synthetic */ kotlin.jvm.functions.Function0<kotlin.Unit> $onDone;

    public SubmitNameAction(Channel channel, kotlin.jvm.functions.Function0<kotlin.Unit> function0) {
        super(1);
        this.$item = channel;
        this.$onDone = function0;
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        String input = (String) obj;
        // For example, the input "  News 24 " is stored as "News 24".
        WorkerPool.channelIndex.rename(this.$item, StringsKt.trim(input).toString());
        kotlin.jvm.functions.Function0<kotlin.Unit> function0 = this.$onDone;
        if (function0 != null) {
            function0.invoke();
        }
        return kotlin.Unit.INSTANCE;
    }
}
