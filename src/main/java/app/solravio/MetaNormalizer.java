package app.solravio;

import android.util.JsonReader;
import android.util.JsonToken;

import app.catalog.GroupType;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import kotlin.Pair;
import kotlin.jvm.internal.Ref;

/**
 * Reads arrays of show objects (ShowFieldReader: id, name, o_name, url, cover, description,
 * actors, director, country, year, category, genres...) and keeps name lists tidy.
 */
public final class MetaNormalizer {

    /** Every show of the array with its category name (null when it has none). */
    public static List<Pair<VodItem, String>> parseAll(MetaNormalizer normalizer, JsonReader reader) throws IOException {
        ArrayList<Pair<VodItem, String>> result = new ArrayList<>();
        if (reader.peek() == JsonToken.BEGIN_OBJECT) {
            reader.beginObject();
            while (reader.hasNext()) {
                reader.nextName();
                if (reader.peek() == JsonToken.BEGIN_ARRAY) {
                    result.addAll(parseAll(normalizer, reader));
                } else {
                    reader.skipValue();
                }
            }
            reader.endObject();
            return result;
        }
        if (reader.peek() != JsonToken.BEGIN_ARRAY) {
            reader.skipValue();
            return result;
        }
        reader.beginArray();
        ArrayList<String> genres = new ArrayList<>();
        while (reader.hasNext()) {
            if (reader.peek() != JsonToken.BEGIN_OBJECT) {
                reader.skipValue();
                continue;
            }
            VodItem node = new VodItem(null, GroupType.Show);
            Ref.ObjectRef<String> category = new Ref.ObjectRef<>();
            genres.clear();
            SeriesParser.readObject(reader, new ShowFieldReader(node, reader, genres, normalizer, category));
            if (node.info.title != null || node.title != null) {
                result.add(new Pair<>(node, category.element));
            }
        }
        reader.endArray();
        return result;
    }

    /** Trimmed, non-blank names without repeats, in their first order. */
    public static List<String> normalizeList(MetaNormalizer normalizer, List<String> names) {
        if (names == null) {
            return null;
        }
        LinkedHashSet<String> unique = new LinkedHashSet<>();
        for (String name : names) {
            if (name != null && !name.trim().isEmpty()) {
                unique.add(name.trim());
            }
        }
        return unique.isEmpty() ? null : new ArrayList<>(unique);
    }
}
