package app.actions;

import app.solravio.VodItem;
import functions.Function1;
import lambdas.LambdaBase;

public final class HiddenChannelFilter extends LambdaBase implements Function1 {
    public final VodBrowser hiddenChannels;

    public HiddenChannelFilter(VodBrowser vodBrowser) {
        super(1);
        this.hiddenChannels = vodBrowser;
    }

    /**
     * Matches on the item's title, not its id.
     */
    @Override
    public final Object invoke(Object obj) {
        VodItem vodItem = (VodItem) obj;
        return Boolean.valueOf(this.hiddenChannels.collapsedIds.contains(vodItem.entry.title));
    }
}
