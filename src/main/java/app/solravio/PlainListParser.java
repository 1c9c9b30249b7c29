package app.solravio;

import java.io.Reader;
import java.util.List;

/**
 * The VOD part of an ordinary M3U playlist: entries whose URL or type marks them as movies or
 * series (/movie/, /movies/, /series/, a VOD file extension, type=movie|series).
 */
public final class PlainListParser {
    public static List<VodItem> parse(Reader reader) {
        return new ChannelListParser(reader, true).parse();
    }
}
