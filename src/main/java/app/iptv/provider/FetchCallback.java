package app.iptv.provider;

import app.util.StringUtils;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;
import org.json.JSONObject;

/**
 * For one programme of a portal guide day: when it runs at middle (epoch seconds), asks the portal
 * for its archive link and puts it in result (the player word before the URL dropped).
 */
public final class FetchCallback extends Lambda implements Function1 {
    public final long middle;
    public final PortalProvider provider;
    public final Ref.ObjectRef result;

    public FetchCallback(long middle, PortalProvider provider, Ref.ObjectRef result) {
        super(1);
        this.middle = middle;
        this.provider = provider;
        this.result = result;
    }

    @Override
    public final Object invoke(Object obj) {
        Map<String, String> item = (Map<String, String>) obj;
        if (this.result.element != null) {
            return Unit.INSTANCE;
        }
        long start = StringUtils.parseInt(0, item.get("start_timestamp"));
        long stop = StringUtils.parseInt(0, item.get("stop_timestamp"));
        if (start > this.middle || this.middle >= stop) {
            return Unit.INSTANCE;
        }
        String cmd = StringUtils.nullIfBlank(item.get("cmd"));
        if (cmd == null) {
            String id = StringUtils.nullIfBlank(item.get("id"));
            if (id == null) {
                return Unit.INSTANCE;
            }
            cmd = "auto /media/" + id + ".mpg";
        }
        PortalSession session = (PortalSession) this.provider.lazyData.getValue();
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        params.put("type", "tv_archive");
        params.put("action", "create_link");
        params.put("cmd", cmd);
        Object js = PortalSession.payload(PortalSession.request(30, params, null, session, false, false, false));
        String link = js instanceof JSONObject ? StringUtils.nullIfBlank(((JSONObject) js).optString("cmd")) : null;
        if (link != null) {
            this.result.element = StringsKt.substringAfter(link, ' ', link);
        }
        return Unit.INSTANCE;
    }
}
