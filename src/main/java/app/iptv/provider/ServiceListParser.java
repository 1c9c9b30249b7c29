/*
 * Scans reader lines while it is being constructed, looking for lines that start with "#SERVICE "
 * in any letter case. Each such line is split into fields: the last is the title, and the one
 * before it, after a replace step, is the id. A service is reported to the onLabels callback only
 * when the title is non-empty and the id starts with one of EpgSource.patterns. Matches go out
 * through a single reused attribute map that holds only NAME.
 */
package app.iptv.provider;

import app.channels.sync.ParserCallbacks;
import app.playlist.M3uParser;
import java.io.BufferedReader;
import java.io.IOException;
import java.util.EnumMap;
import java.util.List;
import kotlin.jvm.functions.Function2;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

public final class ServiceListParser {
    public final ParserCallbacks parserListener;

    public ServiceListParser(BufferedReader reader, ParserCallbacks parserListener) throws IOException {
        this.parserListener = parserListener;
        String line;
        // The map is cleared before each match, so onLabels sees the same instance every time and
        // its contents change on the next matched line.
        EnumMap<M3uParser.Attribute, String> map = new EnumMap<>(M3uParser.Attribute.class);
        while ((line = reader.readLine()) != null) {
            String str = line;
            if (str.length() != 0 && StringsKt.startsWith(str, "#SERVICE ", true)) {
                List parts = StringsKt.split(line, new char[]{}, false, 0);
                // A line needs at least two fields to carry both an id and a title.
                if (parts.size() >= 2) {
                    String title = (String) CollectionsKt.last(parts);
                    String epgId = StringsKt.replace((String) parts.get(parts.size() - 2), "", ":", true);
                    if (title.length() > 0) {
                        boolean matched = false;
                        for (String pattern : EpgSource.patterns) {
                            // The id is matched against the patterns in order, and the first
                            // prefix that fits is enough.
                            if (StringsKt.startsWith(epgId, pattern, false)) {
                                matched = true;
                                break;
                            }
                        }
                        if (matched) {
                            map.clear();
                            map.put(M3uParser.Attribute.NAME, title);
                            Function2 onLabels = this.parserListener.onLabels;
                            if (onLabels != null) {
                                onLabels.invoke(map, epgId);
                            }
                        }
                    }
                }
            }
        }
    }
}
