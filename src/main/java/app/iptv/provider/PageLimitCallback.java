package app.iptv.provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;
import org.json.JSONObject;

/** Takes the number of pages of a portal list from its first answer (total / per page). */
public final class PageLimitCallback extends Lambda implements Function1 {
    public final Ref.IntRef pageLimit;

    public PageLimitCallback(Ref.IntRef pageLimit) {
        super(1);
        this.pageLimit = pageLimit;
    }

    @Override
    public final Object invoke(Object payload) {
        if (payload instanceof JSONObject) {
            int total = ((JSONObject) payload).optInt("total_items", 0);
            int perPage = ((JSONObject) payload).optInt("max_page_items", 0);
            if (perPage > 0) {
                this.pageLimit.element = (total + perPage - 1) / perPage;
            }
        }
        return Unit.INSTANCE;
    }
}
