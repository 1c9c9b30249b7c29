/*
 * DASH manifest parser that can rewrite the first manifest it parses. It reads the whole text and
 * replaces every occurrence of SEARCH_PATTERN with the REPLACEMENT template, after swapping a
 * placeholder in that template for the constructor's string. It then parses the result. Later
 * manifests, and every manifest when that string is null, are parsed unchanged.
 */
package app.media;

import com.google.android.exoplayer2.source.dash.manifest.DashManifest;
import com.google.android.exoplayer2.source.dash.manifest.DashManifestParser;
import kotlin.text.StringsKt;
import kotlin.text.Charsets;
import kotlin.Lazy;
import kotlin.LazyKt;
import android.net.Uri;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.StringWriter;

import strings.LookupStrings;

public final class StreamRewriter extends DashManifestParser {

    public final String replacement;
    /**
     * Cleared on the first parse and set only by the constructor, so one instance rewrites at most
     * once.
     */
    public boolean needsRewrite;

    public StreamRewriter(String replacement) {
        super();
        this.replacement = replacement;
        needsRewrite = true;
    }

    // The first playlist read gets the search pattern replaced before parsing
    @Override
    public final DashManifest parse(Uri uri, InputStream inputStream) throws IOException {
        if (!needsRewrite || replacement == null) {
            return super.parse(uri, inputStream);
        }
        // Cleared before reading, so if the read fails the rewrite is not tried again on the next
        // parse.
        needsRewrite = false;
        ByteArrayInputStream inner;
        // The reader decodes with the platform default charset while the rewritten text is encoded
        // as UTF-8; closing the reader also closes inputStream.
        try (InputStreamReader inputStreamReader = new InputStreamReader(inputStream);
             BufferedReader bufferedReader = new BufferedReader(inputStreamReader)) {
            StringWriter writer = new StringWriter();
            char[] buffer = new char[1024 * 8];
            int n;
            while ((n = bufferedReader.read(buffer)) >= 0) {
                writer.write(buffer, 0, n);
            }
            String res = writer.toString();
            // The match is case-sensitive; without a match the original text is parsed as read.
            if (StringsKt.contains(res, (String) SEARCH_PATTERN.getValue(), false)) {
                res = StringsKt.replace(res, (String) SEARCH_PATTERN.getValue(), StringsKt.replace((String) REPLACEMENT.getValue(), LookupStrings.get(-73521583066367L), replacement, false), false);
            }
            byte[] newBytes = res.getBytes(Charsets.UTF_8);
            inner = new ByteArrayInputStream(newBytes);
        }
        try (ByteArrayInputStream is = inner) {
            return super.parse(uri, is);
        }
    }

    /**
     * Both strings are looked up once, on first use, and shared by all instances.
     */
    public static final Lazy SEARCH_PATTERN = LazyKt.lazy(SearchPatternProvider.INSTANCE);

    public static final Lazy REPLACEMENT = LazyKt.lazy(ReplacementProvider.INSTANCE);
}
