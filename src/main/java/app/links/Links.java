package app.links;

import android.net.Uri;

import kotlin.text.StringsKt;

/**
 * Typed stream links.
 */
public final class Links {
    private Links() {
    }

    /**
     * The link without surrounding blanks, with "http://" put before a link that has no scheme;
     * null for text that is not a link (blank, or without a host).
     */
    public static String normalize(String text) {
        if (text == null) {
            return null;
        }
        String link = StringsKt.trim(text).toString();
        if (link.length() == 0) {
            return null;
        }
        if (!StringsKt.contains(link, "://", false)) {
            link = "http://" + link;
        }
        String host = Uri.parse(link).getHost();
        return host == null || host.length() == 0 ? null : link;
    }
}
