/*
 * Parses the update-description JSON into an AppUpdater.UpdateInfo. It returns null when the URL
 * field is blank or missing, or the version code is not positive. The deadline is read from the
 * JSON or, failing that, derived from the version code. Whether the update is mandatory is decided
 * against the offset clock.
 */
package app.playlist2;

import java.util.Calendar;

import org.json.JSONObject;

import app.core.AppConfig;
import app.util.StringUtils;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import strings.LookupStrings;
import studio.daldefen.ottnavigator.App2;
import kotlin.ranges.IntRange;
import kotlin.text.StringsKt;

public final class UpdateInfoParser extends Lambda implements Function1 {
    public static final UpdateInfoParser instance = new UpdateInfoParser();

    public UpdateInfoParser() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        AppUpdater.UpdateInfo updateInfo;
        int i;
        String str = (String) obj;
        LookupStrings.get(-70841523473663L);
        JSONObject parseJson = StringUtils.parseObject(str);
        String nullIfBlank2 = StringUtils.nullIfBlank(parseJson != null ? parseJson.optString(LookupStrings.get(-70862998310143L)) : null);
        int i2 = 0;
        if (parseJson != null) {
            i = parseJson.optInt(LookupStrings.get(-70880178179327L));
        } else {
            i = 0;
        }
        // A missing or non-numeric version field makes optInt return 0, so it is rejected like a
        // blank URL.
        if (nullIfBlank2 == null || i <= 0) {
            updateInfo = null;
        } else {
            if (parseJson != null) {
                i2 = parseJson.optInt(LookupStrings.get(-70905947983103L));
            }
            // Without an explicit deadline, derive one from a version code of the form yyMMdd..
            if (i2 == 0 && 22060000 <= i && i < 99000001) {
                // The range guarantees eight digits, so the three substrings stay in bounds. For
                // 23051702, the digits give year 23 + 2000, month 05 stored as 4 (Calendar months
                // start at 0) and day 17. The hour is fixed at 20 with zero minutes and seconds;
                // milliseconds are not reset, but the division by 1000 drops them.
                String valueOf = String.valueOf(i);
                Calendar instance = Calendar.getInstance();
                instance.set(1, Integer.parseInt(StringsKt.substring(valueOf, new IntRange(0, 1))) + 2000);
                instance.set(2, Integer.parseInt(StringsKt.substring(valueOf, new IntRange(2, 3))) - 1);
                instance.set(5, Integer.parseInt(StringsKt.substring(valueOf, new IntRange(4, 5))));
                instance.set(11, 20);
                instance.set(12, 0);
                instance.set(13, 0);
                i2 = (int) (instance.getTimeInMillis() / 1000L);
            }
            App2.AppContextHolder.get();
            // 1709135158125L is a fixed reference time in epoch milliseconds
            boolean mandatory = StringUtils.periodMillis(Integer.valueOf(270)) + 1709135158125L < System.currentTimeMillis() + AppConfig.timeOffset
                    || i2 > 0 && StringUtils.periodMillis(Integer.valueOf(120)) + i2 * 1000L < System.currentTimeMillis() + AppConfig.timeOffset;
            updateInfo = new AppUpdater.UpdateInfo(i, i2, nullIfBlank2, mandatory);
        }
        return updateInfo;
    }
}
