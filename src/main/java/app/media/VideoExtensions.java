/*
 * Turns the VLC library's video extension list into a HashSet for fast membership tests on a URL's
 * last segment. Each invoke builds a fresh set, and the lazy holder calls it once.
 */
package app.media;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import java.util.ArrayList;
import java.util.HashSet;

import org.videolan.libvlc.util.Extensions;

/** Lazily builds the set of VLC video file extensions without their leading dot. */
public final class VideoExtensions extends Lambda implements Function0 {

   public static final VideoExtensions INSTANCE = new VideoExtensions();

   public VideoExtensions() {
      super(0);
   }

   @Override
   public final Object invoke() {
      HashSet<String> extensions = new HashSet<>();
      Iterable<String> videoExtensions = Extensions.VIDEO;
      ArrayList<String> list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(videoExtensions, 10));

      for (String extension : videoExtensions) {
         // substringAfter falls back to the whole string, so ".mkv" becomes "mkv" and an entry
         // without a dot stays as it is.
         list.add(StringsKt.substringAfter(extension, '.', extension));
      }

      extensions.addAll(list);
      return extensions;
   }
}
