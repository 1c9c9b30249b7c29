/*
 * Called once per key of a movie or show detail object to fill a VodItem. Plain text fields go
 * into node.info or onto the node itself. Name lists (actors, directors, countries) are split on
 * commas and line breaks, stripped of blank parts and passed through MetaNormalizer.normalizeList.
 * Genres are collected with GenreTitleReader. The category is not applied to the node; it is
 * written into the caller's ObjectRef so the caller can place the node. Keys the node doesn't use,
 * whether listed or not, are skipped so the reader stays on the next key.
 */
package app.solravio;

import android.util.JsonReader;

import app.core.JsonStreamUtils;
import app.vod.VodInfo;
import app.util.StringUtils;

import java.util.ArrayList;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;

/**
 * Field reader for movie/show detail JSON objects.
 */
public final class ShowFieldReader extends Lambda implements Function1 {
    public final VodItem node;
    public final JsonReader reader;
    /**
     * A scratch list reused across calls and cleared at the start of each genres array; between
     * calls it holds the last genres read.
     */
    public final ArrayList<String> genres;
    public final MetaNormalizer normalizer;
    /**
     * A holder the caller reads after the object is done; a blank category leaves its earlier
     * value.
     */
    public final Ref.ObjectRef<String> category;

    @Override
    public final Object invoke(Object p1) {
        try {
            return read(p1);
        } catch (java.io.IOException e) {
            throw ContentParser.sneakyThrow(e);
        }
    }

    private Object read(Object p1) throws java.io.IOException {
        String key = (String) p1;

        // Dispatch is on the hash first and equals second, since different strings can share a
        // hash; a hash hit with another key skips the value.
        switch (key.hashCode()) {
            case -1724546052: {
                if (!key.equals("description")) {
                    this.reader.skipValue();
                    break;
                }
                // Blank text is stored as null.
                node.info.description = StringUtils.nullIfBlank(this.reader.nextString());
                break;
            }

            case -1422944994: {
                if (!key.equals("actors")) {
                    this.reader.skipValue();
                    break;
                }
                // Split on , \n \r and keep the non-blank names
                String actorsRaw = StringUtils.nullIfBlank(this.reader.nextString());
                if (actorsRaw != null) {
                    VodInfo info = node.info;
                    // Each delimiter splits on its own, so "A,\nB" gives the parts A, an empty
                    // part and B; the empty part is dropped, leaving two names.
                    Iterable<String> parts = StringsKt.split(actorsRaw, new String[]{",", "\n", "\r"}, false, 0);
                    ArrayList<String> names = new ArrayList<>();
                    for (String part : parts) {
                        String name = StringUtils.nullIfBlank(part);
                        if (name != null) {
                            names.add(name);
                        }
                    }
                    // Only a non-blank field replaces actors; a blank one leaves earlier values in
                    // place.
                    info.actors = MetaNormalizer.normalizeList(normalizer, names);
                }
                break;
            }

            case -1249499312: {
                if (key.equals("genres")) {
                    // Genres: stream objects, extract only "title" into reused list via GenreTitleReader.
                    genres.clear();
                    Lazy lazyLogger = JsonStreamUtils.lazyLogger;
                    // Each array element is one genre object, and only its title is appended to
                    // the just-cleared list.
                    this.reader.beginArray();
                    while (this.reader.hasNext()) {
                        JsonStreamUtils.readObject(this.reader, new GenreTitleReader(this.reader, key, genres));
                    }
                    this.reader.endArray();
                    // genres is reassigned for every genres key, including an empty array.
                    node.info.genres = MetaNormalizer.normalizeList(normalizer, genres);
                    break;
                }
                this.reader.skipValue();
                break;
            }

            case -1026023333: {
                if (key.equals("o_name")) {
                    // o_name, comments and id are read past without storing anything, the same as
                    // unknown keys.
                    this.reader.skipValue();
                    break;
                }
                this.reader.skipValue();
                break;
            }

            case -853046295: {
                if (key.equals("censored")) {
                    // Only the exact string "1" sets the flag; "0", "true" or any other text
                    // clears it.
                    node.watched = Intrinsics.areEqual(this.reader.nextString(), "1");
                    break;
                }
                this.reader.skipValue();
                break;
            }

            case -602415628: {
                if (key.equals("comments")) {
                    this.reader.skipValue();
                    break;
                }
                this.reader.skipValue();
                break;
            }

            case 3355: {
                if (key.equals("id")) {
                    this.reader.skipValue();
                    break;
                }
                this.reader.skipValue();
                break;
            }

            case 116079: {
                if (key.equals("url")) {
                    node.url = StringUtils.nullIfBlank(this.reader.nextString());
                    break;
                }
                this.reader.skipValue();
                break;
            }

            case 3373707: {
                if (key.equals("name")) {
                    // The title is set as read, without trimming or a blank check.
                    node.setTitle(this.reader.nextString());
                    break;
                }
                this.reader.skipValue();
                break;
            }

            case 3704893: {
                if (key.equals("year")) {
                    String yearRaw = StringUtils.nullIfBlank(this.reader.nextString());
                    if (yearRaw != null) {
                        // "2019" gives 2019, while a non-numeric year such as "2019-2020" leaves
                        // year unchanged.
                        Number yearNum = StringsKt.toIntOrNull(yearRaw);
                        if (yearNum != null) {
                            node.info.year = yearNum.intValue();
                        }
                    }
                    break;
                }
                this.reader.skipValue();
                break;
            }

            case 50511102: {
                if (key.equals("category")) {
                    String categoryRaw = StringUtils.nullIfBlank(this.reader.nextString());
                    if (categoryRaw != null) {
                        // A blank category leaves the holder as it was.
                        category.element = categoryRaw;
                    }
                    break;
                }
                this.reader.skipValue();
                break;
            }

            case 94852023: {
                if (key.equals("cover")) {
                    // A blank cover is stored as null, the same as url.
                    node.info.cover = StringUtils.nullIfBlank(this.reader.nextString());
                    break;
                }
                this.reader.skipValue();
                break;
            }

            case 246043532: {
                if (key.equals("director")) {
                    // Same split on , \n \r for directors
                    String directorRaw = StringUtils.nullIfBlank(this.reader.nextString());
                    if (directorRaw != null) {
                        VodInfo info = node.info;
                        // Directors use the same splitting and blank-dropping as actors, and a
                        // blank field leaves directors unchanged.
                        Iterable<String> parts = StringsKt.split(directorRaw, new String[]{",", "\n", "\r"}, false, 0);
                        ArrayList<String> names = new ArrayList<>();
                        for (String part : parts) {
                            String name = StringUtils.nullIfBlank(part);
                            if (name != null) {
                                names.add(name);
                            }
                        }
                        info.directors = MetaNormalizer.normalizeList(normalizer, names);
                    }
                    break;
                }
                this.reader.skipValue();
                break;
            }

            case 957831062: {
                if (key.equals("country")) {
                    String countryRaw = StringUtils.nullIfBlank(this.reader.nextString());
                    if (countryRaw != null) {
                        VodInfo info = node.info;
                        // Countries follow the same rule, so "A\r\nB" splits into A, an empty part
                        // and B and stores two names.
                        Iterable<String> parts = StringsKt.split(countryRaw, new String[]{",", "\n", "\r"}, false, 0);
                        ArrayList<String> names = new ArrayList<>();
                        for (String part : parts) {
                            String name = StringUtils.nullIfBlank(part);
                            if (name != null) {
                                names.add(name);
                            }
                        }
                        info.countries = MetaNormalizer.normalizeList(normalizer, names);
                    }
                    break;
                }
                this.reader.skipValue();
                break;
            }

            default: {
                this.reader.skipValue();
            }
        }

        return Unit.INSTANCE;
    }

    public ShowFieldReader(final VodItem node, final JsonReader reader, final ArrayList<String> genres,
                    final MetaNormalizer normalizer, final Ref.ObjectRef<String> category) {
        super(1);
        this.node = node;
        this.reader = reader;
        this.genres = genres;
        this.normalizer = normalizer;
        this.category = category;
    }
}
