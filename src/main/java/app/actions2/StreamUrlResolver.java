/*
 * Probes a server address. It adds a scheme if one is missing, appends two fixed path segments,
 * downloads that address and returns whether the response starts with a fixed prefix. A failed
 * download gives null, which is replaced by a fallback string before the test, so the result is
 * always a Boolean.
 */
package app.actions2;

import strings.LookupStrings;
import android.net.Uri;

import app.actions4.UpdateHelper;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import download.EpgDownloader;
import kotlin.text.StringsKt;

public final class StreamUrlResolver extends Lambda implements Function1 {
  public static final StreamUrlResolver INSTANCE = new StreamUrlResolver();

  @Override
  public final Object invoke(final Object url) {
    String address = (String) url;
    LookupStrings.get(-184048271461631L);
    Uri.Builder urlBuilder = Uri.parse(UpdateHelper.withScheme(UpdateHelper.INSTANCE, address)).buildUpon().appendPath(LookupStrings.get(-184061156363519L)).appendPath(LookupStrings.get(-184104106036479L));
    String requestUrl = urlBuilder.toString();
    LookupStrings.get(-184159940611327L);
    String content = EpgDownloader.download(requestUrl, null, 10, null, 54);
    if (content == null) {
      content = LookupStrings.get(-184224365120767L);
    }
    return StringsKt.startsWith(content, LookupStrings.get(-184228660088063L), false);
  }

  public StreamUrlResolver() {
    super(1);
  }
}
