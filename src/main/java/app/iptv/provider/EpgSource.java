package app.iptv.provider;

import app.channels.sync.ParserCallbacks;
import app.playlist.M3uParser;

import java.io.Reader;
import java.util.Arrays;
import java.util.EnumMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserFactory;

/**
 * What the playlist readers accept as stream addresses (schemes), which file extensions mark an
 * entry as VOD, and the XSPF playlist reader (<trackList><track><location/><title/><image/>).
 */
public final class EpgSource {
    /** Stream URL prefixes of the text and bouquet formats. */
    public static final List<String> patterns = Arrays.asList("http://", "https://", "rtmp://", "rtsp://", "rtp://", "udp://", "mms://", "mmsh://");
    /** Stream URL prefixes of the XML channel format. */
    public static final List<String> urlPatterns = patterns;
    /** File extensions of movies and episodes. */
    public static final Set<String> knownTypes = new HashSet<>(Arrays.asList("mp4", "mkv", "avi", "mov", "wmv", "flv", "webm", "m4v", "mpg", "mpeg", "3gp"));

    private EpgSource() {
    }

    /** Reads an XSPF playlist: each track with a location becomes a channel. */
    public static void parse(Reader reader, ParserCallbacks callbacks) throws Exception {
        XmlPullParserFactory factory = XmlPullParserFactory.newInstance();
        XmlPullParser parser = factory.newPullParser();
        parser.setInput(reader);
        String location = null;
        String title = null;
        String image = null;
        String tag = null;
        int event = parser.getEventType();
        while (event != XmlPullParser.END_DOCUMENT) {
            if (event == XmlPullParser.START_TAG) {
                tag = parser.getName();
                if ("track".equals(tag)) {
                    location = null;
                    title = null;
                    image = null;
                }
            } else if (event == XmlPullParser.TEXT && tag != null) {
                String text = parser.getText().trim();
                if (!text.isEmpty()) {
                    if ("location".equals(tag)) {
                        location = text;
                    } else if ("title".equals(tag)) {
                        title = text;
                    } else if ("image".equals(tag)) {
                        image = text;
                    }
                }
            } else if (event == XmlPullParser.END_TAG) {
                if ("track".equals(parser.getName()) && location != null && callbacks.onLabels != null) {
                    EnumMap<M3uParser.Attribute, String> info = new EnumMap<>(M3uParser.Attribute.class);
                    info.put(M3uParser.Attribute.NAME, title != null ? title : location);
                    if (image != null) {
                        info.put(M3uParser.Attribute.TVG_LOGO, image);
                    }
                    callbacks.onLabels.invoke(info, location);
                }
                tag = null;
            }
            event = parser.next();
        }
    }
}
