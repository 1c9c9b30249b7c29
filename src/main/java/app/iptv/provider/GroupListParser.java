/*
 * Parses a comma-separated channel list while it is being constructed, reading the reader to its
 * end without closing it. A line whose first field is "group" sets the group title for the lines
 * after it. Every other line with at least two fields is an entry whose last field is a reference.
 * An entry is reported only if that reference starts with one of EpgSource.patterns. It is passed
 * to the listener's onLabels callback together with an attribute map of channel id, name and
 * current group.
 */
package app.iptv.provider;

import app.channels.sync.ParserCallbacks;
import app.util.StringUtils;
import app.playlist.M3uParser;
import java.io.BufferedReader;
import java.io.IOException;
import java.util.EnumMap;
import java.util.List;
import kotlin.jvm.functions.Function2;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class GroupListParser {
    public final ParserCallbacks parserListener;

    public GroupListParser(BufferedReader reader, ParserCallbacks parserListener) throws IOException {
        // A single map is reused for every match and cleared before it is filled, so onLabels sees
        // the same instance each time and its contents change on the next matched line.
        EnumMap<M3uParser.Attribute, String> map;
        String line;
        this.parserListener = parserListener;
        map = new EnumMap<>(M3uParser.Attribute.class);
        // The group title carries over to later lines until the next group line; a blank title
        // resets it to null.
        String groupTitle = null;
        while ((line = reader.readLine()) != null) {
            String str = line;
            // Empty lines and lines without a comma are ignored.
            if (str.length() != 0 && StringsKt.contains(line, ',', false)) {
                List parts = StringsKt.split(line, new char[]{','}, false, 0);
                int size = parts.size();
                // Only two or three fields count as a group line, so "group,News" sets the title
                // News, while a group line with four or more fields falls through to the entry
                // branch.
                if (2 <= size && size < 4 && Intrinsics.areEqual(parts.get(0), "group")) {
                    groupTitle = StringUtils.nullIfBlank((String) parts.get(1));
                } else if (parts.size() >= 2) {
                    String chId = null;
                    // With three or more fields the first field is the channel id and the second
                    // the name; with two fields the first is the name and no id is set.
                    if (parts.size() >= 3) {
                        chId = StringsKt.trim((String) parts.get(0)).toString();
                    }
                    String trim = StringsKt.trim((String) (parts.size() >= 3 ? parts.get(1) : parts.get(0))).toString();
                    // An entry whose trimmed name is empty is dropped.
                    if (trim.length() > 0) {
                        boolean matched = false;
                        for (String pattern : EpgSource.patterns) {
                            // The last field is tested untrimmed, so leading spaces stop a match.
                            // For id,Name,ref where ref starts with a pattern, the map gets CH_ID
                            // id and NAME Name, and ref is the second argument to onLabels.
                            if (StringsKt.startsWith((String) CollectionsKt.last(parts), pattern, false)) {
                                matched = true;
                                break;
                            }
                        }
                        if (matched) {
                            map.clear();
                            if (chId != null) {
                                map.put(M3uParser.Attribute.CH_ID, chId);
                            }
                            map.put(M3uParser.Attribute.NAME, trim);
                            if (groupTitle != null) {
                                map.put(M3uParser.Attribute.GROUP_TITLE, groupTitle);
                            }
                            Function2 onLabels = this.parserListener.onLabels;
                            if (onLabels != null) {
                                onLabels.invoke(map, CollectionsKt.last(parts));
                            }
                        }
                    }
                }
            }
        }
    }
}
