/*
 * Called once per key of a series-level object to fill the SeriesInfo that ChannelTreeBuilder
 * turns into nodes. Each key first passes through SeriesParser.readKey with the shared parser
 * context, then is dispatched on its hash and confirmed with equals. Unknown keys and hash
 * collisions skip their value so the reader stays aligned. Most string fields are read with
 * JsonStreamUtils.readString, which receives context.keys as it stands at that moment. Nested
 * seasons are read with SeasonFieldReader, and a category object with
 * SeriesParser.CategoryFieldReader.
 */
package app.solravio;

import android.util.JsonReader;
import android.util.JsonToken;

import app.core.JsonStreamUtils;
import app.solravio.SeriesParser.SeasonInfo;
import app.solravio.SeriesParser.SeriesInfo;
import app.playlist.HeaderMapReader;
import app.util.StringUtils;

import java.util.ArrayList;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

/**
 * Field reader for series-level JSON objects.
 */
public final class SeriesFieldReader extends Lambda implements Function1 {
    public final SeriesParser context;
    public final JsonReader reader;
    public final SeriesInfo target;

    @Override
    public final Object invoke(Object p1) {
        try {
            return read(p1);
        } catch (java.io.IOException e) {
            throw ContentParser.sneakyThrow(e);
        }
    }

    private Object read(Object p1) throws java.io.IOException {
        // Keys for which readKey returns null are not read.
        String key = SeriesParser.readKey(this.reader, (String) p1, context);
        if (key != null) {
            // This count is local to one call, so it counts only the elements of the current
            // seasons array and starts from zero for each one.
            int seasonCount = 0;
            SeriesInfo entry = this.target;
            switch (key.hashCode()) {
                case -1396204209: {
                    if (key.equals("base64")) {
                        // Replaces context.keys with the comma-separated parts as a set, so
                        // "a,b,a" becomes {a, b}. The context is shared, so only readString and
                        // header calls made after this key, in this object or in later ones,
                        // receive the new set.
                        context.keys = CollectionsKt.toSet(StringsKt.split(this.reader.nextString(), new char[]{','}, false, 0));
                        break;
                    }
                    this.reader.skipValue();
                    break;
                }

                case -1323417504: {
                    if (key.equals("drmkey")) {
                        Lazy lazyLogger = JsonStreamUtils.lazyLogger;
                        // A blank DRM key, DRM type or DRM data is stored as null, so later code
                        // only needs a null test.
                        entry.drmKey = StringUtils.nullIfBlank(JsonStreamUtils.readString(this.reader, key, context.keys));
                        break;
                    }
                    this.reader.skipValue();
                    break;
                }

                case -1181867352: {
                    if (!key.equals("runtime_attr_url")) {
                        this.reader.skipValue();
                        break;
                    } else {
                        Lazy lazyLogger = JsonStreamUtils.lazyLogger;
                        // Stored as read, without a blank check; ChannelTreeBuilder attaches it as
                        // an attribute whenever it is non-null.
                        entry.runtimeAttrUrl = JsonStreamUtils.readString(this.reader, key, context.keys);
                    }
                    break;
                }

                case 99743: {
                    if (!key.equals("drm")) {
                        this.reader.skipValue();
                        break;
                    } else {
                        Lazy lazyLogger = JsonStreamUtils.lazyLogger;
                        entry.drm = StringUtils.nullIfBlank(JsonStreamUtils.readString(this.reader, key, context.keys));
                    }
                    break;
                }

                case 3237038: {
                    if (key.equals("info")) {
                        entry.info = SeriesParser.readAvailability(this.reader, context);
                        break;
                    }
                    this.reader.skipValue();
                    break;
                }

                case 3373707: {
                    if (!key.equals("name")) {
                        this.reader.skipValue();
                        break;
                    } else {
                        Lazy lazyLogger = JsonStreamUtils.lazyLogger;
                        // The name is not blank-checked here; ChannelTreeBuilder drops the whole
                        // entry when it is blank.
                        entry.name = JsonStreamUtils.readString(this.reader, key, context.keys);
                    }
                    break;
                }

                case 50511102: {
                    if (!key.equals("category")) {
                        this.reader.skipValue();
                        break;
                    } else {
                        // An object holds category details, a plain string is the category name.
                        JsonToken token = this.reader.peek();
                        if (token == JsonToken.BEGIN_OBJECT) {
                            JsonStreamUtils.readObject(this.reader, new SeriesParser.CategoryFieldReader(context, this.reader, entry));
                            break;
                        } else {
                            entry.category = StringsKt.trim(this.reader.nextString()).toString();
                            break;
                        }
                    }
                }

                case 112202875: {
                    if (key.equals("video")) {
                        Lazy lazyLogger = JsonStreamUtils.lazyLogger;
                        // The video URL is trimmed, and its presence alone later makes the entry a
                        // movie rather than a series.
                        entry.video = StringsKt.trim(JsonStreamUtils.readString(this.reader, key, context.keys)).toString();
                        break;
                    }
                    this.reader.skipValue();
                    break;
                }

                case 795307910: {
                    if (key.equals("headers")) {
                        Lazy lazyLogger = HeaderMapReader.lazyLogger;
                        // The header map is parsed by HeaderMapReader, which also receives the
                        // current context.keys.
                        entry.headers = HeaderMapReader.Companion.parse(this.reader, key, context.keys);
                        break;
                    }
                    this.reader.skipValue();
                    break;
                }

                case 1923517897: {
                    if (key.equals("drmdata")) {
                        Lazy lazyLogger = JsonStreamUtils.lazyLogger;
                        entry.drmData = StringUtils.nullIfBlank(
                                JsonStreamUtils.readString(this.reader, key, context.keys));
                        break;
                    }
                    this.reader.skipValue();
                    break;
                }

                case 1968370160: {
                    if (key.equals("seasons")) {
                        Lazy lazyLogger = JsonStreamUtils.lazyLogger;
                        ArrayList<SeasonInfo> seasons = new ArrayList<>();
                        // The seasons array is read element by element instead of via readArray so
                        // that the running position is available for numbering.
                        this.reader.beginArray();
                        while (this.reader.hasNext()) {
                            SeasonInfo newSeason = new SeasonInfo();
                            JsonStreamUtils.readObject(this.reader, new SeasonFieldReader(context, this.reader, newSeason));
                            seasonCount++;
                            // Seasons without a number are numbered by their position.
                            if (newSeason.number == 0) {
                                // For example, seasons numbered 0, 5, 0 become 1, 5, 3, and 2, 0
                                // become 2, 2, so a positional number can repeat an explicit one.
                                newSeason.number = seasonCount;
                            }
                            seasons.add(newSeason);
                        }
                        this.reader.endArray();
                        // This replaces any seasons list from an earlier "seasons" key in the same
                        // object.
                        entry.seasons = seasons;
                        break;
                    }
                    this.reader.skipValue();
                    break;
                }

                default: {
                    // skipValue consumes the whole value, including nested objects and arrays.
                    this.reader.skipValue();
                    break;
                }
            }

        }

        return Unit.INSTANCE;
    }

    public SeriesFieldReader(final SeriesParser context, final JsonReader reader, final SeriesInfo target) {
        super(1);
        this.context = context;
        this.reader = reader;
        this.target = target;
    }
}
