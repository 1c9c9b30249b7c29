package app.core;

import android.net.Uri;

/**
 * A URL built from a base: path segments (append, appendPath, addSegment, addParam, path, setFlag)
 * and query parameters (appendQuery, param), then build() as a Uri or toString().
 */
public final class HttpRequest {
    public final Uri.Builder builder;
    /**
     * Whether the base was given already encoded.
     */
    public final boolean encoded;

    public HttpRequest(String base, boolean encoded) {
        this.builder = Uri.parse(base).buildUpon();
        this.encoded = encoded;
    }

    public static final class QueryFactory {
        public static HttpRequest create(String base, boolean encoded, Object unused, int mask) {
            return new HttpRequest(base, encoded);
        }

        public static HttpRequest fromUrl(String base, boolean encoded, Object unused, int mask) {
            return create(base, encoded, unused, mask);
        }
    }

    /**
     * Adds a path segment; an encoded segment is added as it is, any other is percent-encoded.
     */
    public final HttpRequest append(String segment, boolean encoded) {
        if (encoded) {
            this.builder.appendEncodedPath(segment);
        } else {
            this.builder.appendPath(segment);
        }
        return this;
    }

    public final HttpRequest appendPath(String segment, boolean encoded) {
        return append(segment, encoded);
    }

    public final HttpRequest addSegment(String segment, boolean encoded) {
        return append(segment, encoded);
    }

    public final HttpRequest addParam(String segment, boolean encoded) {
        return append(segment, encoded);
    }

    public final HttpRequest path(String segment, boolean encoded) {
        return append(segment, encoded);
    }

    public final HttpRequest setFlag(String segment, boolean encoded) {
        return append(segment, encoded);
    }

    public final HttpRequest appendQuery(String name, String value) {
        this.builder.appendQueryParameter(name, value);
        return this;
    }

    public final HttpRequest param(String value, String name) {
        return appendQuery(name, value);
    }

    public final Uri build() {
        return this.builder.build();
    }

    public final Uri toUri() {
        return build();
    }

    @Override
    public final String toString() {
        return build().toString();
    }
}
