/*
 * Applies a change to the restricted set. The first argument lists channels to mark restricted and
 * the second lists channels to unmark. Each channel whose cached options actually change requests
 * a save through WorkerPool.cleanupTask.pendingSave, and the optional onComplete then runs once,
 * whether or not anything changed.
 */
package app.actions2;

import strings.LookupStrings;
import java.util.Collection;

import app.actions.ChannelNumbers;
import app.actions.ChannelOptions;
import app.actions.WorkerPool;
import app.catalog.Channel;
import kotlin.jvm.internal.Intrinsics;

public final class ChannelsUpdateAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public final kotlin.jvm.functions.Function0<kotlin.Unit> onComplete;

    public ChannelsUpdateAction(kotlin.jvm.functions.Function0<kotlin.Unit> onComplete) {
        super(2);
        this.onComplete = onComplete;
    }

    @Override
    public final Object invoke(Object addedArg, Object removedArg) {
        Iterable add = (Collection) addedArg;
        Iterable remove = (Collection) removedArg;
        LookupStrings.get(-167602841685247L);
        LookupStrings.get(-167637201423615L);
        for (Channel channel : (Iterable<Channel>) add) {
            ChannelOptions options = channel.getCachedEntry();
            Boolean current = options.restricted;
            Boolean value = Boolean.TRUE;
            // A channel already TRUE is skipped, so it requests no save.
            if (Intrinsics.areEqual(current, value)) {
                continue;
            }
            options.restricted = value;
            ChannelNumbers numbers = WorkerPool.cleanupTask;
            numbers.pendingSave.request();
        }
        for (Channel channel : (Iterable<Channel>) remove) {
            ChannelOptions options = channel.getCachedEntry();
            Boolean current = options.restricted;
            Boolean value = Boolean.FALSE;
            // Only an explicit FALSE is skipped, so a null flag still passes through. A channel
            // with no "p_k" param and flag null is set to null again and still requests a save.
            if (Intrinsics.areEqual(current, value)) {
                continue;
            }
            // Channels carrying a "p_k" param keep an explicit FALSE; for others the flag is
            // cleared to null. For example, TRUE without "p_k" becomes null.
            if (channel.getParam("p_k") != null) {
                options.restricted = value;
            } else {
                options.restricted = null;
            }
            ChannelNumbers numbers = WorkerPool.cleanupTask;
            numbers.pendingSave.request();
        }

        kotlin.jvm.functions.Function0<kotlin.Unit> onComplete = this.onComplete;
        if (onComplete != null) {
            onComplete.invoke();
        }

        return kotlin.Unit.INSTANCE;
    }
}
