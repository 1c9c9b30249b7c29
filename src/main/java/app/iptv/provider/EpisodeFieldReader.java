/*
 * Fills one EpisodeInfo from the fields of a JSON object, one key per call, reading each matched
 * value with the type it expects and skipping the rest. It is a per-field callback: the shared
 * JsonReader sits just before the value of the key it is given, and every branch consumes exactly
 * that one value so the reader stays aligned for the next key.
 */
package app.iptv.provider;

import android.util.JsonReader;

import java.io.IOException;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import strings.LookupStrings;

import app.core.JsonStreamUtils;
import kotlin.text.StringsKt;


public final class EpisodeFieldReader extends Lambda implements Function1 {
    public final EpisodeInfo target;
    public final JsonReader reader;
    public final String idSuffix;

    public EpisodeFieldReader(JsonReader reader, String idSuffix, EpisodeInfo target) {
        super(1);
        this.target = target;
        this.reader = reader;
        this.idSuffix = idSuffix;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            String key = (String) obj;
            LookupStrings.get(-78993371401471L);
            // Dispatch is on the key's hash first and on the name from LookupStrings second; a key
            // whose hash matches but whose text differs still falls to skipValue, so its value is
            // consumed rather than left in the stream.
            switch (key.hashCode()) {
                case -905826493:
                    if (key.equals(LookupStrings.get(-79010551270655L))) {
                        EpisodeInfo info = this.target;
                        info.title = this.reader.nextString();
                        break;
                    }
                    this.reader.skipValue();
                    break;
                case -807062458:
                    if (key.equals(LookupStrings.get(-79040616041727L))) {
                        EpisodeInfo info = this.target;
                        info.originalTitle = this.reader.nextString();
                        break;
                    }
                    this.reader.skipValue();
                    break;
                case 116939:
                    if (key.equals(LookupStrings.get(-79173760027903L))) {
                        EpisodeInfo info = this.target;
                        // This value is handed whole to JsonStreamUtils.readValue rather than read
                        // as a string or a number.
                        info.extra = JsonStreamUtils.readValue(this.reader);
                        break;
                    }
                    this.reader.skipValue();
                    break;
                case 966054973:
                    if (key.equals(LookupStrings.get(-79113630485759L))) {
                        String idVal = this.reader.nextString();
                        // The stored id is the read id plus the part of idSuffix after its first
                        // underscore: with idSuffix "s2_e5" and id "4401" the result is "4401_e5",
                        // and with "a_b_c" the kept part is "b_c". If idSuffix has no underscore,
                        // the fallback string from LookupStrings replaces that part.
                        String suffix = StringsKt.substringAfter(this.idSuffix, '_', LookupStrings.get(-79190939897087L));
                        String finalId = idVal + "_" + suffix;
                        EpisodeInfo info = this.target;
                        info.idKey = finalId;
                        break;
                    }
                    this.reader.skipValue();
                    break;
                case 1725551537:
                    if (key.equals(LookupStrings.get(-79074975780095L))) {
                        EpisodeInfo info = this.target;
                        // nextInt needs a number or a numeric string here; anything else throws
                        // out of this call.
                        info.number = this.reader.nextInt();
                        break;
                    }
                    this.reader.skipValue();
                    break;
                default:
                    this.reader.skipValue();
                    break;
            }
            return Unit.INSTANCE;
        } catch (IOException e) {
            throw sneakyThrow(e);
        }
    }

    // Lets checked I/O errors pass through the non-throwing function interface
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }
}
