/*
 * Appends portal items from each JSON array into a shared list until the list reaches a limit. It
 * calls PortalProvider.parseCategoryArray without a parent item or parse state.
 */
package app.iptv.provider;

import strings.LookupStrings;
import app.solravio.VodItem;
import java.util.ArrayList;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import org.json.JSONArray;

public final class ItemBatchHandler extends Lambda<Unit> implements Function1<JSONArray, Unit> {
    public final ArrayList<VodItem> result;
    public final int limit;
    public final PortalProvider provider;

    public ItemBatchHandler(ArrayList<VodItem> arrayList, int i, PortalProvider portalProvider) {
        super(1);
        this.result = arrayList;
        this.limit = i;
        this.provider = portalProvider;
    }

    @Override
    public final Unit invoke(JSONArray r5) {
        JSONArray items = r5;
        LookupStrings.get(-109337315347711L);
        // The size is checked only before each array, so a single array can push the list past the
        // limit. Once the limit is reached, later arrays are ignored, and a limit of 0 accepts
        // nothing.
        if (this.result.size() < this.limit) {
            PortalProvider.parseCategoryArray(this.provider, items, null, this.result, null);
        }
        return Unit.INSTANCE;
    }

}
