/*
 * Fetches a playlist or EPG file from a URL and hands its text to an EpgRequest parser. FTP URLs
 * are opened through java.net.URL; any other scheme goes through the shared OkHttp client from
 * EpgDownloader. The body is checked for gzip or XZ compression, decompressed if needed and read
 * as text with a leading byte order mark dropped. load returns the parser's result, or 0 or 1 as
 * status codes on HTTP failure, and logs failures to the SyncState log.
 */
package app.epg;

import okhttp3.OkHttpClient;
import okhttp3.Response;
import okhttp3.ResponseBody;

import kotlin.text.StringsKt;

import kotlin.Unit;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import org.tukaani.xz.XZInputStream;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.util.zip.GZIPInputStream;

import download.EpgDownloader;

public final class PlaylistLoader {
    public final String url;

    public PlaylistLoader(final String url) {
        this.url = url;
    }

    public final int load(final EpgRequest payload, final SyncState context, final ChannelOption channelOption, final Function0<Unit> function0) {
        try {
            // The scheme is the text before "://"; a URL without it is compared as a whole and
            // goes the HTTP route.
            if (Intrinsics.areEqual((Object)StringsKt.substringBefore(this.url, "://", this.url), (Object)"ftp")) {
                return readStream(payload, new URL(this.url).openConnection().getInputStream());
            }
            final Response f = ((OkHttpClient)EpgDownloader.httpClient.getValue()).newCall(EpgDownloader.newRequest(EpgDownloader.INSTANCE, this.url, null, 6)).execute();
            if (!f.isSuccessful()) {
                final String h = f.message();
                final int i = f.code();
                f.close();
                // A 404 on an optional source is logged, the callback runs and 0 is returned; any
                // other failure status is logged and returns 1.
                if (i == 404 && channelOption.optional) {
                    final StringBuilder sb = new StringBuilder();
                    sb.append(channelOption.describe());
                    sb.append(": ");
                    sb.append(i);
                    sb.append(": ");
                    sb.append(h);
                    context.log.add(sb.toString());
                    if (function0 != null) {
                        function0.invoke();
                    }
                    return 0;
                }
                final StringBuilder sb2 = new StringBuilder();
                sb2.append(channelOption.describe());
                sb2.append(": ");
                sb2.append(i);
                sb2.append(": ");
                sb2.append(h);
                context.log.add(sb2.toString());
                return 1;
            }
            else {
                final ResponseBody l2 = f.body();
                // A successful response without a body, or without a readable stream, also returns
                // 1, without logging.
                if (l2 == null) {
                    return 1;
                }
                final InputStream k2 = l2.source().inputStream();
                if (k2 == null) {
                    return 1;
                }
                final InputStream inputStream = k2;
                int intValue;
                try {
                    intValue = readStream(payload, inputStream);
                }
                catch (Throwable t) {
                    try {
                        throw t;
                    }
                    finally {
                        // closeFinally runs on both paths: with the throwable before it propagates,
                        // and with null after a normal read.
                        CloseableKt.closeFinally(inputStream, t);
                    }
                }
                CloseableKt.closeFinally(inputStream, null);
                return intValue;
            }
        }
        catch (IOException e) {
            // IOException leaves load unchecked; the throw form lets the compiler treat the call
            // as ending the method.
            throw rethrow(e);
        }
    }

    /**
     * Peeks the head of the stream to pick a decoder, then passes a buffered reader to the parser.
     * Both streams are closed when done.
     */
    private int readStream(final EpgRequest parser, final InputStream inputStream) throws IOException {
        try (BufferedInputStream bufferedInputStream = new BufferedInputStream(inputStream, 8192)) {
            final int compression = detectCompression(this, bufferedInputStream);
            final InputStream decoded = compression != 1 ? (compression != 2 ? bufferedInputStream : new XZInputStream(bufferedInputStream)) : new GZIPInputStream(bufferedInputStream, 8192);
            try (BufferedReader reader = new BufferedReader(new InputStreamReader(decoded), 8192)) {
                // skip a leading byte order mark
                reader.mark(1);
                final char[] first = new char[1];
                // If the stream is empty, read returns -1 and leaves the char as '\0', so the
                // reader is reset and the parser sees an empty input.
                reader.read(first);
                if (first[0] != '\ufeff') {
                    reader.reset();
                }
                return parser.parse(reader);
            }
        }
    }

    // 1: gzip, 2: the other supported compression, 0: uncompressed
    public static final int detectCompression(final PlaylistLoader playlistLoader, final BufferedInputStream bufferedInputStream) throws IOException {
        // Up to 512 bytes are read and then rewound; the mark limit of 512 keeps the reset valid
        // after that read.
        bufferedInputStream.mark(512);
        final byte[] destination = new byte[512];
        bufferedInputStream.read(destination);
        bufferedInputStream.reset();
        try {
            // Constructing GZIPInputStream parses the gzip header, so success means gzip; a short
            // read leaves trailing zeros in the buffer, which only matter if the header itself is
            // cut off.
            final GZIPInputStream gzipInputStream = new GZIPInputStream(new ByteArrayInputStream(destination));
            gzipInputStream.close();
            return 1;
        }
        catch (IOException ex) {
            try {
                // XZInputStream likewise checks the XZ stream header when constructed; failing
                // both checks means the data is read as-is.
                final XZInputStream compressedStream = new XZInputStream(new ByteArrayInputStream(destination));
                compressedStream.close();
                return 2;
            }
            catch (IOException ex2) {
                return 0;
            }
        }
    }

    // rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}
