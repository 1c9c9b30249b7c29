package app.iptv.provider;

import java.util.LinkedHashMap;

import org.json.JSONArray;
import org.json.JSONObject;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * For one sub-folder (folder id, title) of a portal VOD category: asks for the first page of its
 * list and gives the pair back when the folder holds items, null when it is empty or the portal
 * does not answer (WorkerPool.mapParallel leaves nulls out, so empty folders are not shown).
 */
public final class FolderMapper extends Lambda implements Function1 {
    public final PortalSession session;
    public final String categoryId;
    public final String section;

    public FolderMapper(PortalSession session, String categoryId, String section) {
        super(1);
        this.session = session;
        this.categoryId = categoryId;
        this.section = section;
    }

    @Override
    public final Object invoke(Object obj) {
        Pair folder = (Pair) obj;
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        params.put("type", this.section);
        params.put("action", "get_ordered_list");
        params.put("category", this.categoryId);
        params.put("genre", (String) folder.getFirst());
        params.put("p", "1");
        Object js = PortalSession.payload(PortalSession.request(30, params, null, this.session, false, false, false));
        if (!(js instanceof JSONObject)) {
            return null;
        }
        JSONArray data = ((JSONObject) js).optJSONArray("data");
        if (((JSONObject) js).optInt("total_items", 0) > 0 || (data != null && data.length() > 0)) {
            return folder;
        }
        return null;
    }
}
