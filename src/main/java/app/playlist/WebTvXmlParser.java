/*
 * Reads an XML list of webtv elements and hands each one to ParserCallbacks.onLabels, taking
 * title, iconsrc and url from attributes rather than from child text. Only start tags are
 * examined, so a single loop advances one event at a time with no nested loops.
 */
package app.playlist;

import app.playlist2.EventLogger;

import java.io.BufferedReader;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import app.channels.sync.ParserCallbacks;
import util.XmlReaders;
import kotlin.jvm.internal.Intrinsics;

public final class WebTvXmlParser {

   /**
    * The constructor parses straight away. Exceptions are reported and swallowed, and entries
    * already delivered stay delivered.
    */
   public WebTvXmlParser(BufferedReader reader, ParserCallbacks callbacks) {
      try {
         final XmlPullParser parser = XmlReaders.createParser(reader);
         parseWebTv(parser, callbacks);
      } catch (Exception e) {
         EventLogger.reportError(e);
      }
   }

   public static void parseWebTv(XmlPullParser parser, ParserCallbacks parserCallbacks) throws IOException, XmlPullParserException {
      // One map is reused and cleared for each element, so a receiver that keeps it sees it change
      // on the next element.
      Map<M3uParser.Attribute, String> info = new LinkedHashMap<>();
      String streamUrl, title, image;

      while (parser.getEventType() != XmlPullParser.END_DOCUMENT) {
         if (parser.getEventType() == XmlPullParser.START_TAG) {
            final String tag = parser.getName();
            if (Intrinsics.areEqual(tag, "webtv")) {
               title = parser.getAttributeValue(null, "title");
               image = parser.getAttributeValue(null, "iconsrc");
               streamUrl = parser.getAttributeValue(null, "url");
               info.clear();
               // The logo is added before the title and url check, yet an element missing either
               // is skipped, logo included.
               if (image != null) {
                  info.put(M3uParser.Attribute.TVG_LOGO, image);
               }
               if (title != null && streamUrl != null) {
                  info.put(M3uParser.Attribute.NAME, title);
                  if (parserCallbacks.onLabels != null) {
                     parserCallbacks.onLabels.invoke(info, streamUrl);
                  }
               }
            }
         }
         parser.next();
      }
   }
}
