/*
 * Reads an XML channel list from a pull parser and hands each usable channel to
 * ParserCallbacks.onLabels as an attribute map plus a stream address. The outer loop walks every
 * event. A category start tag opens an inner loop that collects an id and a title into a lookup
 * table. A channel start tag opens another inner loop that collects title, category_id and
 * stream_url. Group titles are looked up when each channel closes, so a category must come before
 * the channels that use it.
 */
package app.playlist;

import app.playlist2.EventLogger;

import java.io.BufferedReader;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import app.iptv.provider.EpgSource;
import app.channels.sync.ParserCallbacks;
import util.XmlReaders;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class ChannelXmlParser {

   /**
    * Parsing runs inside the constructor, and results leave only through the callbacks. Any
    * exception is reported and swallowed, so channels delivered before a failure stay delivered.
    */
   public ChannelXmlParser(BufferedReader reader, ParserCallbacks callbacks) {
      try {
         final XmlPullParser parser = XmlReaders.createParser(reader);
         parseChannels(parser, callbacks);
      } catch (Exception e) {
         EventLogger.reportError(e);
      }
   }

   public static void parseChannels(XmlPullParser parser, ParserCallbacks parserCallbacks) throws IOException, XmlPullParserException {
      Map<String, String> groups = new LinkedHashMap<>();
      // One map is reused for every channel and cleared before each callback, so a receiver that
      // keeps it sees it change on the next channel.
      Map<M3uParser.Attribute, String> info = new LinkedHashMap<>();
      // The category and channel loops share groupId, and each resets it when its element closes,
      // so no value carries over into the next element.
      String groupId = null, groupTitle = null, name = null, streamUrl = null;

      while (parser.getEventType() != XmlPullParser.END_DOCUMENT) {
         if (parser.getEventType() == XmlPullParser.START_TAG) {
            final String tag = parser.getName();
            if (Intrinsics.areEqual(tag, "category")) {
               // The loop starts on the category start tag itself, which matches neither child
               // name and is stepped past by the next() at the bottom of the loop.
               while (parser.getEventType() != XmlPullParser.END_DOCUMENT) {
                  if (parser.getEventType() == XmlPullParser.START_TAG) {
                     final String tagName = parser.getName();
                     if (Intrinsics.areEqual(tagName, "category_id")) {
                        // next() moves onto the element text. An empty element yields END_TAG
                        // instead and leaves the field as it was.
                        if (parser.next() == XmlPullParser.TEXT) {
                           groupId = parser.getText();
                        }
                     } else if (Intrinsics.areEqual(tagName, "category_title")) {
                        if (parser.next() == XmlPullParser.TEXT) {
                           groupTitle = parser.getText();
                        }
                     }
                  } else if (parser.getEventType() == XmlPullParser.END_TAG && Intrinsics.areEqual(parser.getName(), "category")) {
                     // A category missing either its id or its title is dropped, and a repeated id
                     // overwrites the earlier title.
                     if (groupId != null && groupTitle != null) {
                        groups.put(groupId, groupTitle);
                     }
                     groupId = groupTitle = null;
                     // Breaks without advancing; the outer loop's next() then steps past this end
                     // tag.
                     break;
                  }
                  parser.next();
               }
            } else if (Intrinsics.areEqual(tag, "channel")) {
               while (parser.getEventType() != XmlPullParser.END_DOCUMENT) {
                  if (parser.getEventType() == XmlPullParser.START_TAG) {
                     switch (parser.getName()) {
                        case "title":
                           if (parser.next() == XmlPullParser.TEXT) {
                              name = parser.getText();
                           }
                           break;
                        case "category_id":
                           if (parser.next() == XmlPullParser.TEXT) {
                              groupId = parser.getText();
                           }
                           break;
                        case "stream_url":
                           if (parser.next() == XmlPullParser.TEXT) {
                              streamUrl = parser.getText();
                           }
                           break;
                     }
                  } else if (parser.getEventType() == XmlPullParser.END_TAG && Intrinsics.areEqual(parser.getName(), "channel")) {
                     // A channel without a title or a stream address is skipped quietly and does
                     // not stop the parse.
                     if (name != null && streamUrl != null) {
                        // a stream address matching none of the known patterns ends the whole parse
                        boolean supported = false;
                        for (String pattern : EpgSource.urlPatterns) {
                           // The prefix test is case-sensitive.
                           if (StringsKt.startsWith(streamUrl, pattern, false)) {
                              supported = true;
                              break;
                           }
                        }
                        if (!supported) {
                           return;
                        }
                        info.clear();
                        info.put(M3uParser.Attribute.NAME, name);
                        // Example: with groups {"5": "News"}, a channel whose category_id is 5
                        // gets GROUP_TITLE "News". An unknown or absent id adds no group
                        // attribute.
                        if (groupId != null && groups.get(groupId) != null) {
                           info.put(M3uParser.Attribute.GROUP_TITLE, groups.get(groupId));
                        }
                        if (parserCallbacks.onLabels != null) {
                           parserCallbacks.onLabels.invoke(info, streamUrl);
                        }
                     }
                     name = streamUrl = groupId = null;
                     break;
                  }
                  parser.next();
               }
            }
         }
         parser.next();
      }
   }
}
