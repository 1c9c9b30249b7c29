/*
 * Predicate that is true for a VodItem whose title, not its id, is in the VodBrowser's
 * collapsedIds; the set is read on each call, so later changes to it affect the results.
 */
package app.actions;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

import app.solravio.VodItem;

public final class HiddenChannelFilter extends Lambda implements Function1 {
    public final VodBrowser hiddenChannels;

    public HiddenChannelFilter(VodBrowser vodBrowser) {
        super(1);
        this.hiddenChannels = vodBrowser;
    }

    @Override
    public final Object invoke(Object obj) {
        VodItem vodItem = (VodItem) obj;
        return Boolean.valueOf(this.hiddenChannels.collapsedIds.contains(vodItem.info.title));
    }
}
