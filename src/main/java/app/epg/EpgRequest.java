package app.epg;

import android.util.Xml;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;
import java.io.Reader;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import app.catalog.Channel;
import kotlin.Triple;
import settings.SearchSettings;

/**
 * The EPG file parser: reads one XMLTV document (already unpacked by PlaylistLoader), matches its
 * channels to the app's channels through the ChannelIndex (tvg-id, display names, the channel's
 * mapped "hash:id" key, and the per-channel overrides in SyncState.callbacks), and hands every
 * programme of a matched channel to the listener. For the EPG search, the collector gets each
 * source channel and the receiver each programme.
 */
public final class EpgRequest {
    public final SyncState state;
    public final SyncState.ChannelIndex channels;
    public final EpgLoader.EpgListener listener;
    public final ChannelOption option;
    public final ProgramCollector collector;
    public final EntryReceiver receiver;
    public final Status status = new Status();

    private final HashMap<String, List<Channel>> matches = new HashMap<>();
    private final SimpleDateFormat zonedFormat = new SimpleDateFormat("yyyyMMddHHmmss Z", Locale.US);
    private final SimpleDateFormat plainFormat = new SimpleDateFormat("yyyyMMddHHmmss", Locale.US);

    /**
     * What one parse saw: channels and programmes read, and the problems met.
     */
    public static final class Status {
        public final ArrayList<String> errors = new ArrayList<>();
        public int channels;
        public int programmes;
    }

    public EpgRequest(SyncState state, SyncState.ChannelIndex channels, EpgLoader.EpgListener listener, ChannelOption option, ProgramCollector collector, EntryReceiver receiver) {
        this.state = state;
        this.channels = channels;
        this.listener = listener;
        this.option = option;
        this.collector = collector;
        this.receiver = receiver;
        this.plainFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
    }

    /**
     * Returns 0 when the document was read, 2 when it is not an XMLTV document, breaks off (the
     * problem is added to the run's log and to status.errors) or holds no programme: the key of
     * the source's fallback addresses (EpgSourceProcessor).
     */
    public final int parse(Reader reader) throws IOException {
        try {
            XmlPullParser parser = Xml.newPullParser();
            parser.setInput(reader);
            int event = parser.next();
            while (event != XmlPullParser.START_TAG && event != XmlPullParser.END_DOCUMENT) {
                event = parser.next();
            }
            if (event != XmlPullParser.START_TAG || !"tv".equals(parser.getName())) {
                return fail("not an XMLTV file");
            }
            while ((event = parser.next()) != XmlPullParser.END_DOCUMENT) {
                if (event != XmlPullParser.START_TAG) {
                    continue;
                }
                if ("channel".equals(parser.getName())) {
                    readChannel(parser);
                } else if ("programme".equals(parser.getName())) {
                    readProgramme(parser);
                } else {
                    skip(parser);
                }
            }
            return status.programmes == 0 ? 2 : 0;
        } catch (XmlPullParserException e) {
            return fail(e.getMessage());
        }
    }

    private int fail(String message) {
        String line = option.describe() + ": broken file: " + message;
        status.errors.add(line);
        state.log.add(line);
        return 2;
    }

    private void readChannel(XmlPullParser parser) throws IOException, XmlPullParserException {
        String id = parser.getAttributeValue(null, "id");
        ArrayList<String> names = new ArrayList<>();
        String icon = null;
        int depth = parser.getDepth();
        int event;
        while ((event = parser.next()) != XmlPullParser.END_DOCUMENT) {
            if (event == XmlPullParser.END_TAG && parser.getDepth() == depth) {
                break;
            }
            if (event == XmlPullParser.START_TAG && "display-name".equals(parser.getName())) {
                String name = parser.nextText().trim();
                if (!name.isEmpty()) {
                    names.add(name);
                }
            } else if (event == XmlPullParser.START_TAG && "icon".equals(parser.getName())) {
                icon = parser.getAttributeValue(null, "src");
            }
        }
        if (id == null) {
            return;
        }
        // The channel logo goes into the run's mappings under the id and every name (lower-cased,
        // as ChannelIconMatcher looks them up); EpgLoader stores them when the run ends.
        if (icon != null && !icon.isEmpty()) {
            synchronized (state.lruCache) {
                state.lruCache.put(id.toLowerCase(Locale.getDefault()), icon);
                for (String name : names) {
                    state.lruCache.put(name.toLowerCase(Locale.getDefault()), icon);
                }
            }
        }
        status.channels++;
        if (collector != null) {
            collector.add(id, names);
        }
        matches.put(id, resolve(id, names));
    }

    /**
     * The app's channels for one source channel id and its display names.
     */
    private List<Channel> resolve(String id, List<String> names) {
        LinkedHashSet<Channel> found = new LinkedHashSet<>();
        ArrayList<String> keys = new ArrayList<>();
        keys.add(id);
        keys.addAll(names);
        for (String key : keys) {
            List<Channel> byName = (List<Channel>) channels.byName.get(key.toLowerCase(Locale.getDefault()));
            if (byName != null) {
                found.addAll(byName);
            }
        }
        // byKey holds the channels' tvg-ids (lower-cased unless the search is case-sensitive).
        List<Channel> byKey = (List<Channel>) channels.byKey.get(SearchSettings.isEnabled ? id : id.toLowerCase(Locale.getDefault()));
        if (byKey != null) {
            found.addAll(byKey);
        }
        for (Triple<Channel, String, String> override : state.callbacks) {
            if (option.nameHash.equals(override.getSecond()) && id.equals(override.getThird())) {
                found.add(override.getFirst());
            }
        }
        return new ArrayList<>(found);
    }

    private void readProgramme(XmlPullParser parser) throws IOException, XmlPullParserException {
        String channelId = parser.getAttributeValue(null, "channel");
        long start = parseTime(parser.getAttributeValue(null, "start"));
        long end = parseTime(parser.getAttributeValue(null, "stop"));
        CacheEntry entry = new CacheEntry(start, end, channelId);
        int depth = parser.getDepth();
        int event;
        while ((event = parser.next()) != XmlPullParser.END_DOCUMENT) {
            if (event == XmlPullParser.END_TAG && parser.getDepth() == depth) {
                break;
            }
            if (event != XmlPullParser.START_TAG) {
                continue;
            }
            String tag = parser.getName();
            switch (tag) {
                case "title":
                    if (entry.title == null) {
                        entry.title = parser.nextText().trim();
                    }
                    break;
                case "sub-title":
                    entry.subtitle = parser.nextText().trim();
                    break;
                case "desc":
                    entry.description = parser.nextText().trim();
                    break;
                case "category":
                    entry.genres = add(entry.genres, parser.nextText().trim());
                    break;
                case "country":
                    entry.countries = add(entry.countries, parser.nextText().trim());
                    break;
                case "director":
                    entry.directors = add(entry.directors, parser.nextText().trim());
                    break;
                case "actor":
                case "presenter":
                    entry.actors = add(entry.actors, parser.nextText().trim());
                    break;
                case "date":
                    entry.year = year(parser.nextText().trim());
                    break;
                case "icon":
                    entry.icon = parser.getAttributeValue(null, "src");
                    break;
                case "episode-num":
                    episode(entry, parser.getAttributeValue(null, "system"), parser.nextText().trim());
                    break;
                case "value":
                    entry.rating = rating(parser.nextText().trim(), entry.rating);
                    break;
                default:
                    break;
            }
        }
        if (channelId == null || start <= 0L || end <= start) {
            return;
        }
        status.programmes++;
        if (receiver != null) {
            receiver.receive(channelId, entry);
        }
        List<Channel> targets = matches.get(channelId);
        if (targets == null) {
            // A programme whose channel has no <channel> element is matched by its id alone.
            targets = resolve(channelId, new ArrayList<String>());
            matches.put(channelId, targets);
        }
        for (Channel channel : targets) {
            listener.onProgram(CacheEntry.copyWith(entry, channel.name, null, 2), channel);
        }
    }

    private long parseTime(String text) {
        if (text == null) {
            return 0L;
        }
        text = text.trim();
        try {
            if (text.length() > 14) {
                return zonedFormat.parse(text.substring(0, 14) + " " + text.substring(14).trim()).getTime();
            }
            return plainFormat.parse(text).getTime();
        } catch (ParseException | IndexOutOfBoundsException e) {
            return 0L;
        }
    }

    private static List<String> add(List<String> list, String value) {
        if (value.isEmpty()) {
            return list;
        }
        List<String> result = list == null ? new ArrayList<String>() : list;
        result.add(value);
        return result;
    }

    private static int year(String text) {
        if (text.length() >= 4 && ResourceUtils.isNumeric(text.substring(0, 4))) {
            return Integer.parseInt(text.substring(0, 4));
        }
        return 0;
    }

    /**
     * xmltv_ns numbering is zero-based "season.episode.part" (each may carry "/total");
     * onscreen "S1E2" style is read by its digits.
     */
    private static void episode(CacheEntry entry, String system, String text) {
        if ("xmltv_ns".equals(system)) {
            String[] parts = text.split("\\.", -1);
            if (parts.length > 0) {
                entry.season = nsNumber(parts[0]);
            }
            if (parts.length > 1) {
                entry.episode = nsNumber(parts[1]);
                int slash = parts[1].indexOf('/');
                if (slash >= 0) {
                    entry.episodeCount = ResourceUtils.toInt(0, parts[1].substring(slash + 1));
                }
            }
        } else if (entry.season == 0 && entry.episode == 0) {
            String upper = text.toUpperCase(Locale.ROOT);
            int s = upper.indexOf('S');
            int e = upper.indexOf('E', Math.max(s, 0));
            if (s >= 0 && e > s) {
                entry.season = ResourceUtils.toInt(0, upper.substring(s + 1, e));
                int stop = e + 1;
                while (stop < upper.length() && ResourceUtils.isDigit(upper.charAt(stop))) {
                    stop++;
                }
                entry.episode = ResourceUtils.toInt(0, upper.substring(e + 1, stop));
            }
        }
    }

    private static int nsNumber(String part) {
        int slash = part.indexOf('/');
        String number = (slash >= 0 ? part.substring(0, slash) : part).trim();
        return number.isEmpty() ? 0 : ResourceUtils.toInt(-1, number) + 1;
    }

    private static double rating(String text, double current) {
        int slash = text.indexOf('/');
        try {
            return Double.parseDouble(slash >= 0 ? text.substring(0, slash).trim() : text);
        } catch (NumberFormatException e) {
            return current;
        }
    }

    private static void skip(XmlPullParser parser) throws IOException, XmlPullParserException {
        int depth = 1;
        while (depth > 0) {
            int event = parser.next();
            if (event == XmlPullParser.START_TAG) {
                depth++;
            } else if (event == XmlPullParser.END_TAG) {
                depth--;
            } else if (event == XmlPullParser.END_DOCUMENT) {
                return;
            }
        }
    }
}
