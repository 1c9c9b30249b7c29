/*
 * Predicate over an ActionContext that is true only when the context is neither hidden nor
 * disabled and AppUpdater.channelIds has more than one entry. Any other argument type makes the
 * cast throw.
 */
package app.playlist2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import settings.ActionContext;
import strings.LookupStrings;

public final class ShouldShowChannelPicker extends Lambda implements Function1 {
    public static final ShouldShowChannelPicker instance = new ShouldShowChannelPicker();

    public ShouldShowChannelPicker() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        LookupStrings.get(-70631070076159L);
        return Boolean.valueOf(!((ActionContext) obj).hidden && !((ActionContext) obj).disabled && AppUpdater.channelIds.size() > 1);
    }
}
