package app.urls;

/**
 * Catch-up "append" URLs: the catch-up source is added to the live URL; a source that is a query
 * ("?a=b" or "&a=b") joins the live URL's own query.
 */
public final class UrlRewriter {
    private UrlRewriter() {
    }

    public static String combine(String url, String suffix) {
        if (url == null || suffix == null) {
            return url;
        }
        if (suffix.startsWith("?") || suffix.startsWith("&")) {
            return url + (url.indexOf('?') >= 0 ? "&" : "?") + suffix.substring(1);
        }
        return url + suffix;
    }
}
