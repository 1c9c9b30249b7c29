/*
 * Called with a category id and a start offset, it loads one page of portal channels for that
 * category into a new list. It does any work only when the provider has no enabled check or the
 * check accepts the settings; otherwise the list comes back empty. The provider's lazily created
 * PortalSession loads the page with three request parameters, the last of them the category id.
 * ItemBatchHandler parses each returned JSON array into the list.
 */
package app.iptv.provider;

import strings.LookupStrings;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import app.solravio.VodItem;
import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.collections.MapsKt;

public final class ChannelFetcher extends Lambda<List<VodItem>> implements Function2<String, Integer, List<VodItem>> {
    public final PortalProvider provider;

    public ChannelFetcher(PortalProvider portalProvider) {
        super(2);
        this.provider = portalProvider;
    }

    @Override
    public final List<VodItem> invoke(String categoryId, Integer start) {
        int intValue = start.intValue();
        LookupStrings.get(-109345905282303L);
        ArrayList<VodItem> channels = new ArrayList<>();
        PortalProvider portalProvider = this.provider;
        Function1 check = portalProvider.enabledCheck;
        if (check == null || ((Boolean) check.invoke(portalProvider.getSettings())).booleanValue()) {
            PortalSession pageLoader = (PortalSession) portalProvider.lazyData.getValue();
            Pair[] pairs = new Pair[3];
            String str = LookupStrings.get(-109354495216895L);
            String str2 = LookupStrings.get(-109375970053375L);
            pairs[0] = new Pair<>(str, str2);
            String str3 = LookupStrings.get(-109393149922559L);
            String str4 = LookupStrings.get(-109423214693631L);
            pairs[1] = new Pair<>(str3, str4);
            String str5 = LookupStrings.get(-109496229137663L);
            pairs[2] = new Pair<>(str5, categoryId);
            LinkedHashMap map = MapsKt.linkedMapOf(pairs);
            // Pages hold 14 items and are numbered from 1: start 0 gives page 1, start 14 gives
            // page 2 and start 27 also gives page 2.
            int page = intValue / 14 + 1;
            // The handler gets start as its limit and parses another array only while the list
            // holds fewer items than that.
            PortalSession.loadPage(pageLoader, map, new ItemBatchHandler(channels, intValue, portalProvider), page, false, 20);
        }
        return channels;
    }
}
