package util;

/**
 * Short display form of a source address for the EPG log: the scheme, user info and query are
 * dropped, host and last path segment are kept ("http://host:8000/a/epg.xml.gz?x" gives
 * "host:8000/epg.xml.gz").
 */
public final class TitleFormatter {
    public static final TitleFormatter INSTANCE = new TitleFormatter();

    public final String format(String address) {
        if (address == null) {
            return "";
        }
        String rest = address;
        int scheme = rest.indexOf("://");
        if (scheme >= 0) {
            rest = rest.substring(scheme + 3);
        }
        int query = rest.indexOf('?');
        if (query >= 0) {
            rest = rest.substring(0, query);
        }
        int slash = rest.indexOf('/');
        String host = slash >= 0 ? rest.substring(0, slash) : rest;
        int at = host.lastIndexOf('@');
        if (at >= 0) {
            host = host.substring(at + 1);
        }
        int last = rest.lastIndexOf('/');
        return last > slash && slash >= 0 ? host + rest.substring(last) : host;
    }
}
