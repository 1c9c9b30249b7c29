package app.playlist2;

import strings.LookupStrings;
import android.net.Uri;

import app.epg.CacheEntry;

import kotlin.jvm.functions.Function1;


import app.catalog.Channel;
import app.catalog.Programme;

/**
 * Builds stream URLs for a channel, either without a time or anchored to a programme's start.
 * Subclasses differ only in the time segment they append.
 */
public abstract class CatchupUrlBuilder {

    /**
     * The programme is converted to a CacheEntry first, so subclasses see only start and end (ms).
     * timeOffsetSec is added in seconds, not milliseconds.
     */
    public final String buildUrl(final int timeOffsetSec, final Channel channel, final Programme programme) {
        LookupStrings.get(-77777895656703L);
        LookupStrings.get(-77790780558591L);
        final CacheEntry calendarEvent = programme.toCalendarEvent();
        LookupStrings.get(-77812255395071L);
        return buildTimedUrl(channel, calendarEvent, timeOffsetSec);
    }

    public abstract String buildTimedUrl(Channel channel, CacheEntry event, int timeOffsetSec);

    public abstract String buildPlainUrl(Channel channel);

    /**
     * Appends the start time, in epoch seconds, as a single path segment between two fixed
     * strings.
     */
    public static final class CatchupStartUrlBuilder extends CatchupUrlBuilder {

        public final Function1<Channel, UrlParts> resolver;

        public CatchupStartUrlBuilder(Function1<? super Channel, UrlParts> resolver) {
            LookupStrings.get(-77425708338431L);
            this.resolver = (Function1<Channel, UrlParts>) resolver;
        }

        @Override
        public final String buildTimedUrl(Channel channel, CacheEntry event, int timeOffsetSec) {
            LookupStrings.get(-77571737226495L);
            LookupStrings.get(-77584622128383L);
            UrlParts serverUrl = resolver.invoke(channel);
            // start is in milliseconds. Integer division drops the fraction before the offset is
            // added, so start 1700000000999 with offset -60 gives 1699999940.
            long start = event.start / 1000 + timeOffsetSec;

            // The base URL uses only the scheme and authority. A null in either becomes the text
            // "null", so the resolver has to supply both.
            final Uri.Builder builder = Uri.parse(LookupStrings.get(-77601801997567L) + serverUrl.scheme + ":" + serverUrl.authority).buildUpon();
            final String encodedPath = serverUrl.encodedPath;
            // encodedPath goes in unescaped and ahead of path, so its slashes stay segment
            // separators. path is escaped as one segment.
            if (encodedPath != null) {
                builder.appendEncodedPath(encodedPath);
            }
            final String path = serverUrl.path;
            if (path != null) {
                builder.appendPath(path);
            }
            // appendPath escapes this text, so the whole concatenation stays one segment.
            builder.appendPath(LookupStrings.get(-77636161735935L) + start + LookupStrings.get(-77700586245375L));
            final String query = serverUrl.query;
            if (query != null) {
                // query becomes the value of one parameter and is percent-encoded. It is not
                // parsed as a query string.
                builder.appendQueryParameter(LookupStrings.get(-77717766114559L), query);
            }
            return builder.toString();
        }

        @Override
        public final String buildPlainUrl(Channel channel) {
            LookupStrings.get(-77468658011391L);
            UrlParts serverUrl = resolver.invoke(channel);

            final Uri.Builder builder = Uri.parse(LookupStrings.get(-77481542913279L) + serverUrl.scheme + ":" + serverUrl.authority).buildUpon();
            final String encodedPath = serverUrl.encodedPath;
            if (encodedPath != null) {
                builder.appendEncodedPath(encodedPath);
            }
            final String path = serverUrl.path;
            if (path != null) {
                builder.appendPath(path);
            }
            builder.appendPath(LookupStrings.get(-77515902651647L));
            final String query = serverUrl.query;
            if (query != null) {
                builder.appendQueryParameter(LookupStrings.get(-77545967422719L), query);
            }
            return builder.toString();
        }
    }

    /**
     * Same layout as CatchupStartUrlBuilder, but the segment carries the start and the duration
     * joined by "-".
     */
    public static final class CatchupRangeUrlBuilder extends CatchupUrlBuilder {

        public final Function1<Channel, UrlParts> resolver;

        public CatchupRangeUrlBuilder(Function1<? super Channel, UrlParts> resolver) {
            LookupStrings.get(-77107880758527L);
            this.resolver = (Function1<Channel, UrlParts>) resolver;
        }

        @Override
        public final String buildTimedUrl(Channel channel, CacheEntry event, int timeOffsetSec) {
            LookupStrings.get(-77271089515775L);
            LookupStrings.get(-77283974417663L);
            UrlParts serverUrl = resolver.invoke(channel);
            long start = event.start / 1000 + timeOffsetSec;
            // stop holds a length in seconds, not an end time. Math.abs keeps it non-negative if
            // end precedes start, so 1000000 and 4600000 ms give 3600.
            long stop = Math.abs(event.end - event.start) / 1000;

            final Uri.Builder builder = Uri.parse(LookupStrings.get(-77301154286847L) + serverUrl.scheme + ":" + serverUrl.authority).buildUpon();
            final String encodedPath = serverUrl.encodedPath;
            if (encodedPath != null) {
                builder.appendEncodedPath(encodedPath);
            }
            final String path = serverUrl.path;
            if (path != null) {
                builder.appendPath(path);
            }
            builder.appendPath(LookupStrings.get(-77335514025215L) + start + "-" + stop + LookupStrings.get(-77374168730879L));
            final String query = serverUrl.query;
            if (query != null) {
                builder.appendQueryParameter(LookupStrings.get(-77399938534655L), query);
            }
            return builder.toString();
        }

        @Override
        public final String buildPlainUrl(Channel channel) {
            LookupStrings.get(-77150830431487L);
            UrlParts serverUrl = resolver.invoke(channel);

            final Uri.Builder builder = Uri.parse(LookupStrings.get(-77163715333375L) + serverUrl.scheme + ":" + serverUrl.authority).buildUpon();
            final String encodedPath = serverUrl.encodedPath;
            if (encodedPath != null) {
                builder.appendEncodedPath(encodedPath);
            }
            final String path = serverUrl.path;
            if (path != null) {
                builder.appendPath(path);
            }
            builder.appendPath(LookupStrings.get(-77198075071743L));
            final String query = serverUrl.query;
            if (query != null) {
                builder.appendQueryParameter(LookupStrings.get(-77245319711999L), query);
            }
            return builder.toString();
        }
    }

    /**
     * The pieces the builders assemble into a URL. This constructor always leaves encodedPath
     * null.
     */
    public static final class UrlParts {

        public final String scheme;
        public final String authority;
        public final String encodedPath;
        public final String path;
        public final String query;

        // Set bits in the mask select the default value instead of the given argument.
        public UrlParts(int mask,
                        String scheme,
                        String path,
                        String query) {
            // Bit 0x10 selects a default authority. Without it authority stays null, because no
            // authority argument exists.
            String defaultAuthority = (mask & 0x10) != 0 ? LookupStrings.get(-77765010754815L) : null;
            LookupStrings.get(-77743535918335L);

            // Bits 1, 2 and 8 null out scheme, path and query. Bit 4 has no effect here.
            this.scheme = (mask & 1) != 0 ? null : scheme;
            this.path = (mask & 2) != 0 ? null : path;
            this.encodedPath = null;
            this.query = (mask & 8) != 0 ? null : query;

            this.authority = defaultAuthority;
        }

        public UrlParts() {
            // Mask 31 sets every bit, so scheme, path and query are null and the authority is the
            // default.
            this(31, null, null, null);
        }
    }

}
