package app.solravio;

/**
 * Tells the VOD list formats apart from a URL and the first characters of its content:
 * 1 M3U list, 2 JSON array of movies/series (SeriesParser), 3 JSON {"data": [...]} (FileLoader),
 * 4 other JSON objects (CategoryLoader).
 */
public final class FormatDetector {

    public static final class Sniffer {
        public static int detect(String url, String head) {
            String text = head == null ? "" : head.replace("\ufeff", "").replace("\u0000", "").trim();
            if (text.startsWith("#EXTM3U") || text.contains("#EXTINF")) {
                return 1;
            }
            if (text.startsWith("[")) {
                return 2;
            }
            if (text.startsWith("{")) {
                if (text.contains("\"data\"")) {
                    return 3;
                }
                if (text.contains("\"items\"") && (text.contains("\"seasons\"") || text.contains("\"video\""))) {
                    return 2;
                }
                return 4;
            }
            return 1;
        }
    }
}
