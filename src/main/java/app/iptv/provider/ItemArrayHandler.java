/*
 * Forwards each JSON array it receives to PortalProvider.parseCategoryArray. It passes along the
 * parent item, result list and AuthInfo parse state captured at construction. Repeated page
 * callbacks therefore all append into one list under the same parent.
 */
package app.iptv.provider;

import strings.LookupStrings;
import app.solravio.VodItem;
import java.util.ArrayList;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import org.json.JSONArray;

public final class ItemArrayHandler extends Lambda<Unit> implements Function1<JSONArray, Unit> {
    public final PortalProvider provider;
    public final VodItem parent;
    public final ArrayList<VodItem> result;
    public final AuthInfo parseState;

    public ItemArrayHandler(PortalProvider portalProvider, VodItem vodItem, ArrayList<VodItem> arrayList, AuthInfo parseState) {
        super(1);
        this.provider = portalProvider;
        this.parent = vodItem;
        this.result = arrayList;
        this.parseState = parseState;
    }

    @Override
    public final Unit invoke(JSONArray jSONArray) {
        JSONArray it = jSONArray;
        LookupStrings.get(-109328725413119L);
        // Unlike ItemBatchHandler there is no size limit, so every array that arrives is parsed.
        PortalProvider.parseCategoryArray(this.provider, it, this.parent, this.result, this.parseState);
        return Unit.INSTANCE;
    }

}
