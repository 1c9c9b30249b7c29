/*
 * Decides whether a version string from the analytics mapping params has a given prefix and a
 * small third part. Main item 24 uses it as its enabledCheck.
 */
package app.playlist2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

import storage.Analytics;
import storage.AppContext;
import storage.EpgMappingData;
import strings.LookupStrings;

import java.util.Map;

public final class ProviderVersionCheck extends Lambda implements Function0 {
    public static final ProviderVersionCheck INSTANCE = new ProviderVersionCheck();

    @Override
    public final Object invoke() {
        Analytics analytics = Analytics.INSTANCE;
        analytics.getClass();
        EpgMappingData mapping = analytics.get();
        Map<String, String> values;
        String version;
        // A missing mapping, params map or key all fall back to one looked-up default string, and
        // that default then goes through the same prefix test.
        if (mapping == null || (values = mapping.params) == null
                || (version = values.get(LookupStrings.get(-125426262838527L))) == null) {
            version = LookupStrings.get(-125439147740415L);
        }
        String prefix = LookupStrings.get(-125443442707711L);
        // The prefix test is case-sensitive, and a mismatch returns FALSE without parsing. After a
        // match, the version needs at least three dot-separated parts with a numeric third one, or
        // get(2) or parseInt throws. For example, x.y.7 gives 7 and TRUE, while x.y.64 gives
        // FALSE.
        if (StringsKt.startsWith(version, prefix, false)) {
            // The third dot-separated part of the version must lie in 0..63.
            int patch = Integer.parseInt((String) StringsKt.split(version, new char[]{'.'}, false, 0).get(2));
            if (patch >= 0 && patch < 64) {
                return Boolean.TRUE;
            }
        }
        return Boolean.FALSE;
    }

    public ProviderVersionCheck() {
        super(0);
    }
}
