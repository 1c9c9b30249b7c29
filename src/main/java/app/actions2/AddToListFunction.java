/*
 * Two-argument callback that renames every channel in its first collection to the captured text
 * with surrounding whitespace trimmed, then runs the optional completion callback.
 */
package app.actions2;

import strings.LookupStrings;
import app.actions.WorkerPool;
import app.catalog.Channel;
import java.util.Collection;
import kotlin.text.StringsKt;

public final class AddToListFunction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public final /* synthetic */ String $text;
    public final /* synthetic */ kotlin.jvm.functions.Function0<kotlin.Unit> $onDone;

    public AddToListFunction(String str, kotlin.jvm.functions.Function0 function0) {
        super(2);
        this.$onDone = function0;
        this.$text = str;
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object obj, Object obj2) {
        Collection<Channel> first = (Collection) obj;
        Collection<Channel> second = (Collection) obj2;
        LookupStrings.get(-167237769465087L);
        LookupStrings.get(-167272129203455L);
        // Every channel gets the same trimmed name. With an empty collection nothing is renamed,
        // but onDone still runs.
        for (Channel item : first) {
            WorkerPool.channelIndex.rename(item, StringsKt.trim(this.$text).toString());
        }
        // onDone may be null, and it runs only after all renames are done.
        kotlin.jvm.functions.Function0<kotlin.Unit> function0 = this.$onDone;
        if (function0 != null) {
            function0.invoke();
        }
        return kotlin.Unit.INSTANCE;
    }
}
