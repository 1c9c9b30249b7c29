package oc;

import java.util.Calendar;
import java.util.Map;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Decides for one EPG cache file (channel key and "yyMMdd" day stamp) whether it is old enough to
 * delete: true when the whole day ended before the channel's cutoff. Keys of unknown channels
 * get the cutoff for a null name.
 */
public final class LookupFunction extends Lambda implements Function2 {
    public final Map<String, String> names;
    public final Function1 expiry;
    public final EpgCache cache;

    public LookupFunction(Map map, Function1 expiry, EpgCache cache) {
        super(2);
        this.names = map;
        this.expiry = expiry;
        this.cache = cache;
    }

    @Override
    public final Object invoke(Object key, Object stamp) {
        String day = (String) stamp;
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(2000 + Integer.parseInt(day.substring(0, 2)), Integer.parseInt(day.substring(2, 4)) - 1,
                Integer.parseInt(day.substring(4, 6)));
        calendar.add(Calendar.DAY_OF_MONTH, 1);
        long cutoff = ((Number) this.expiry.invoke(this.names.get((String) key))).longValue();
        return Boolean.valueOf(calendar.getTimeInMillis() < cutoff);
    }
}
