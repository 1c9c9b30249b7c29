/*
 * Can rewrite a channel's stream URL depending on the programme being watched. The URL is returned
 * unchanged unless a programme is given, the clock-adjusted time falls within it, and the URL
 * starts with one of two prefixes. In that case the URL is rebuilt from its directory part, a
 * piece cut from the last path segment, and the original query.
 */
package app.playlist2;

import kotlin.text.StringsKt;

import app.catalog.Channel;
import app.catalog.Programme;
import app.core.AppConfig;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import strings.LookupStrings;

public final class StreamUrlRewriter extends Lambda implements Function3 {
    public static final StreamUrlRewriter INSTANCE = new StreamUrlRewriter();

    public StreamUrlRewriter() {
        super(3);
    }

    @Override // functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        String str;
        Channel channel = (Channel) obj;
        Programme programme = (Programme) obj2;
        String str2 = (String) obj3;
        LookupStrings.get(-127157134658815L);
        if (programme != null) {
            long startMillis = programme.getStartMillis();
            long endMillis = programme.getEndMillis();
            // The current time includes AppConfig.timeOffset, and both the start and end bounds
            // are inclusive.
            long currentTimeMillis = System.currentTimeMillis() + AppConfig.timeOffset;
            // Only rewritten while the programme is on air.
            if (startMillis <= currentTimeMillis && currentTimeMillis <= endMillis) {
                if (str2 != null && (StringsKt.startsWith(str2, LookupStrings.get(-127260213873919L), false) || StringsKt.startsWith(str2, LookupStrings.get(-127303163546879L), false))) {
                    // If there is no '/', the whole URL counts as the directory part. Each
                    // substring call here returns its full input when the delimiter is missing.
                    String substringBeforeLast = StringsKt.substringBeforeLast(str2, '/', str2);
                    // str becomes the last path segment without its query; for example,
                    // a/b/x-123-y.ts?k=v gives x-123-y.ts.
                    str = StringsKt.substringBefore(StringsKt.substringAfterLast(str2, '/', str2), '?', StringsKt.substringAfterLast(str2, '/', str2));
                    // This is the text after the first '?'; with no '?' it is the whole URL.
                    String substringAfter = StringsKt.substringAfter(str2, '?', str2);
                    StringBuilder newBuilder = new StringBuilder(substringBeforeLast);
                    newBuilder.append(LookupStrings.get(-127337523285247L));
                    // Takes the text after the first '-', cuts it at the next '-', then at the
                    // first '.'. Both x-123-y.ts and x-123.ts yield 123.
                    newBuilder.append(StringsKt.substringBefore(StringsKt.substringBefore(StringsKt.substringAfter(str, '-', str), '-', StringsKt.substringAfter(str, '-', str)), '.', StringsKt.substringBefore(StringsKt.substringAfter(str, '-', str), '-', StringsKt.substringAfter(str, '-', str))));
                    newBuilder.append(LookupStrings.get(-127406242761983L));
                    newBuilder.append(substringAfter);
                    // The new URL is the directory, a fixed string, the extracted piece, another
                    // fixed string, then the old query.
                    str2 = newBuilder.toString();
                }
            }
        }
        return str2;
    }
}
