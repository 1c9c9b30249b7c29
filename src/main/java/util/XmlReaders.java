package util;

import android.util.Xml;

import java.io.Reader;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/** XML pull parsers over readers. */
public final class XmlReaders {
    private XmlReaders() {
    }

    /** A namespace-unaware pull parser reading from reader. */
    public static XmlPullParser createParser(Reader reader) throws XmlPullParserException {
        XmlPullParser parser = Xml.newPullParser();
        parser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, false);
        parser.setInput(reader);
        return parser;
    }
}
