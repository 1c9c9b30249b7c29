/*
 * Reads one key of a VOD JSON object into an XtreamApi.VodStream from the shared JsonReader. Keys
 * are matched by hashCode and then by equals. A matched value is stored as read, passed through
 * StringUtils.nullIfBlank, or parsed. Every unmatched key is skipped so the reader stays aligned.
 * Several fields are set only under a condition: trailer only when nullIfBlank returns non-null,
 * year only when it parses to a positive int, and rating only when it passes a shape check.
 */
package app.iptv.provider;

import android.util.JsonReader;

import app.util.StringUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

public final class SeriesFieldParser extends Lambda implements Function1 {
    public final JsonReader $reader;
    public final XtreamApi.VodStream $target;

    public SeriesFieldParser(XtreamApi.VodStream vodEntry, JsonReader jsonReader) {
        super(1);
        this.$target = vodEntry;
        this.$reader = jsonReader;
    }

    @Override
    public Object invoke(Object o) {
        try {
            String str3 = (String) o;
            switch (str3.hashCode()) {
                case -1965855514:
                    if (str3.equals("release_date")) {
                        this.$target.releaseDate = this.$reader.nextString();
                    } else {
                        this.$reader.skipValue();
                    }
                    break;
                case -1454475775:
                    if (str3.equals("container_extension")) {
                        this.$target.containerExtension = this.$reader.nextString();
                    } else {
                        this.$reader.skipValue();
                    }
                    break;
                case -1067215565:
                // Two keys share this branch, so a later one overwrites an earlier one, but only
                // with a value for which nullIfBlank returns non-null.
                case 1121358871:
                    if (str3.equals("trailer") || str3.equals("youtube_trailer")) {
                        String str2 = StringUtils.nullIfBlank(this.$reader.nextString());
                        if (str2 != null) {
                            this.$target.trailer = str2;
                        }
                    } else {
                        this.$reader.skipValue();
                    }
                    break;
                case -938102371:
                    if (str3.equals("rating")) {
                        String y = StringUtils.nullIfBlank(this.$reader.nextString());
                        if (y != null) {
                            // The rating must start with an ASCII digit (':' is the char right
                            // after '9') and be shorter than 10 chars; charAt(0) relies on
                            // nullIfBlank having returned a non-empty string. For example, "7,5"
                            // passes, becomes "7.5" and gives 7.5, while "N/A" and "12345678901"
                            // are dropped.
                            char charAt = y.charAt(0);
                            if (!(('0' <= charAt && charAt < ':') && y.length() < 10)) {
                                y = null;
                            }
                            if (y != null) {
                                // A value that passes the check but does not parse, such as
                                // "7/10", sets rating to null.
                                this.$target.rating = StringsKt.toDoubleOrNull(y.replace(',', '.'));
                            }
                        }
                    } else {
                        this.$reader.skipValue();
                    }
                    break;
                case -315624902:
                    if (str3.equals("stream_id")) {
                        // nextInt throws on a non-numeric value, which ends parsing of the whole
                        // object.
                        this.$target.streamId = this.$reader.nextInt();
                    } else {
                        this.$reader.skipValue();
                    }
                    break;
                case 3046207:
                    if (str3.equals("cast")) {
                        this.$target.actors = this.$reader.nextString();
                    } else {
                        this.$reader.skipValue();
                    }
                    break;
                case 3373707:
                    if (str3.equals("name")) {
                        this.$target.name = this.$reader.nextString();
                    } else {
                        this.$reader.skipValue();
                    }
                    break;
                case 3443937:
                    if (str3.equals("plot")) {
                        // plot holds the nullIfBlank result, so it may be null.
                        this.$target.plot = StringUtils.nullIfBlank(this.$reader.nextString());
                    } else {
                        this.$reader.skipValue();
                    }
                    break;
                case 3704893:
                    if (str3.equals("year")) {
                        // The year arrives as a string: "2019" sets 2019, while a string that does
                        // not parse, "0" or "-5" leaves the previous year.
                        Number year = StringsKt.toIntOrNull(this.$reader.nextString());
                        if (year != null) {
                            int intValue = year.intValue();
                            if (intValue > 0) {
                                this.$target.year = intValue;
                            }
                        }
                    } else {
                        this.$reader.skipValue();
                    }
                    break;
                case 92659968:
                    if (str3.equals("added")) {
                        this.$target.added = this.$reader.nextInt();
                    } else {
                        this.$reader.skipValue();
                    }
                    break;
                case 98240899:
                    if (str3.equals("genre")) {
                        this.$target.genre = this.$reader.nextString();
                    } else {
                        this.$reader.skipValue();
                    }
                    break;
                case 107645541:
                    if (str3.equals("is_adult")) {
                        // Only the exact string "1" marks an adult item; "0", "true" or any other
                        // string gives false.
                        this.$target.isAdult = Intrinsics.areEqual(this.$reader.nextString(), "1");
                    } else {
                        this.$reader.skipValue();
                    }
                    break;
                case 110371416:
                    if (str3.equals("title")) {
                        String y2 = StringUtils.nullIfBlank(this.$reader.nextString());
                        // The title replaces name only when nullIfBlank returns non-null. If the
                        // name key comes after title, name overwrites it.
                        this.$target.name = y2 == null ? this.$target.name : y2;
                    } else {
                        this.$reader.skipValue();
                    }
                    break;
                case 246043532:
                    if (str3.equals("director")) {
                        this.$target.director = this.$reader.nextString();
                    } else {
                        this.$reader.skipValue();
                    }
                    break;
                case 1537780732:
                    if (str3.equals("category_id")) {
                        this.$target.categoryId = this.$reader.nextString();
                    } else {
                        this.$reader.skipValue();
                    }
                    break;
                case 1627149784:
                    if (str3.equals("stream_icon")) {
                        this.$target.cover = this.$reader.nextString();
                    } else {
                        this.$reader.skipValue();
                    }
                    break;
                default:
                    this.$reader.skipValue();
                    break;
            }
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
