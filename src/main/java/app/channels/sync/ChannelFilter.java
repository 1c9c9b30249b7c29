/*
 * Predicate over Channel that keeps or drops a channel by its lowercased slug, using a prefix list
 * and a suffix list fixed at construction.
 */
package app.channels.sync;

import app.catalog.Channel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Locale;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

public final class ChannelFilter extends Lambda implements Function1 {
    public final List<String> $excludes;
    public final List<String> $includes;

    /**
     * The first list is matched as prefixes and the second as suffixes; both are held by
     * reference, so later changes to them affect later calls.
     */
    public ChannelFilter(ArrayList arrayList, ArrayList arrayList2) {
        super(1);
        this.$includes = arrayList;
        this.$excludes = arrayList2;
    }

    // A slug without a space always passes; otherwise it passes only when no
    // pattern of the first list matches via D and none of the second via v.
    @Override
    public final Object invoke(Object obj) {
        String lowerCase;
        boolean z;
        Channel channel = (Channel) obj;
        if (!StringsKt.contains(channel.slug, ' ', false)) {
            return Boolean.TRUE;
        }
        String str = channel.slug;
        if (str.length() == 0) {
            lowerCase = str;
        } else {
            // Patterns are compared case-sensitively against this lowercased slug, so a pattern
            // containing uppercase letters never matches.
            lowerCase = str.toLowerCase(Locale.getDefault());
        }
        List<String> list = this.$includes;
        boolean z2 = false;
        if (list instanceof Collection && list.isEmpty()) {
            z = true;
        } else {
            z = true;
            for (String str2 : list) {
                // Any prefix match rejects: slug "News HD" becomes "news hd", which starts with
                // "news", so a "news" entry here makes the result false.
                if (StringsKt.startsWith(lowerCase, str2, false)) {
                    z = false;
                    break;
                }
            }
        }
        if (z) {
            List<String> list2 = this.$excludes;
            boolean zV = true;
            if (!(list2 instanceof Collection) || !list2.isEmpty()) {
                for (String str3 : list2) {
                    // Any suffix match also rejects, e.g. "news hd" ending with "hd"; only with no
                    // match in either list is the result true.
                    if (StringsKt.endsWith(lowerCase, str3, false)) {
                        zV = false;
                        break;
                    }
                }
            }
            if (zV) {
                z2 = true;
            }
        }
        return Boolean.valueOf(z2);
    }
}
