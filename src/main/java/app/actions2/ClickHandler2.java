/*
 * Click handler that picks its action by kind and reads its two objects from first and second.
 * Kind 0 selects a VodItem in ChannelFragment and refreshes the list. Kind 1 opens a channel menu
 * for a ScreenOwner. Kind 2 confirms an InputDialog: it rewrites the typed URL, records it in a
 * recent list and passes it to the callback. Any other kind asks a ProgramCache to load a pair
 * unless a load is already running.
 */
package app.actions2;

import android.view.View;

import storage.Analytics;
import storage.EpgMappingData;
import app.catalog.Channel;
import app.dialogs.InputDialog;
import app.dialogs.ProgramCache;
import app.solravio.VodItem;
import kotlin.collections.CollectionsKt;
import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class ClickHandler2 implements View.OnClickListener {
  public final int kind;
  public final Object first;
  public final Object second;

  @Override
  public final void onClick(View view) {
    switch (this.kind) {
      case 0:
        VodItem item = (VodItem) this.first;
        ChannelFragment fragment = (ChannelFragment) this.second;
        // The fragment's two fixed items cannot be selected, so clicking them does nothing.
        if (!Intrinsics.areEqual(item, fragment.firstItem) && !Intrinsics.areEqual(item, fragment.secondItem)) {
          fragment.selectItem(item, false);
          ChannelFragment.refreshList$default(fragment, false, false, true, false, 11);
        }
        return;
      case 1:
        Channel channel = (Channel) this.first;
        ScreenOwner owner = (ScreenOwner) this.second;
        ChannelMenus.showChannelMenuDefaults$default(28, owner.activity, null, null, null, channel);
        return;
      case 2:
        InputDialog dlg = (InputDialog) this.first;
        Function1 callback = (Function1) this.second;
        String url = dlg.input.getText().toString();
        // Only input that contains a slash is rewritten; recognised share-link forms are turned
        // into direct-download addresses.
        if (StringsKt.contains(url, "/", false)) {
          // scheme is the text before the first "://". When the input has no "://", "https" is
          // assumed and becomes the scheme.
          String scheme = StringsKt.substringBefore(StringsKt.contains(url, "://", false) ? url : "https://" + url, "://", StringsKt.contains(url, "://", false) ? url : "https://" + url);
          // stripped drops the scheme so the host checks work with or without one; without "://"
          // it is the whole input.
          String stripped = StringsKt.substringAfter(url, "://", url);
          // A link from this paste host gets "/raw/" inserted after the host, unless it already
          // contains "/raw".
          if (StringsKt.contains(stripped, "pastebin.com/", false) && !StringsKt.contains(stripped, "/raw", false)) {
            url = StringsKt.replace(url, "pastebin.com/", "pastebin.com/raw/", false);
          } else {
            if (StringsKt.contains(stripped, "dropbox.com/", false)) {
              // For this host, both "?dl=0" and "&dl=0" become dl=1, covering the flag as the
              // first or a later query parameter.
              url = StringsKt.replace(StringsKt.replace(url, "?dl=0", "?dl=1", false), "&dl=0", "&dl=1", false);
            } else {
              if (StringsKt.startsWith(stripped, "drive.google.com/file/d/", false) && StringsKt.endsWith(url, "/view?usp=sharing", false)) {
                // A file-view link that ends in the sharing suffix is rebuilt as a download link.
                // The id between the file-path prefix and the suffix is kept, and the scheme found
                // above is reused.
                url = new StringBuilder().append(scheme).append("://drive.google.com/uc?export=download&id=")
                    .append(StringsKt.substringBefore(StringsKt.substringAfter(url, "drive.google.com/file/d/", url), "/view?usp=sharing", StringsKt.substringAfter(url, "drive.google.com/file/d/", url)))
                    .toString();
              } else {
                if (StringsKt.startsWith(stripped, "yadi.sk/i/", false)) {
                  // Links for this host are routed through a fixed download service, with the
                  // scheme-less address appended.
                  url = "http://getfile.dokpub.com/yandex/get/" + stripped;
                }
              }
            }
          }
        }
        if (!StringsKt.isBlank(url)) {
          // Recent-URL list: earlier copies of url are removed and url is appended last. The last
          // 20 entries are joined with "^" and sent to analytics.
          if (dlg.addToList) {
            List latest = Collections.singletonList(url);
            ArrayList others = new ArrayList();
            for (Object entry : dlg.items) {
              if (!Intrinsics.areEqual(entry, url)) {
                others.add(entry);
              }
            }
            Map params = Collections.singletonMap("list",
                CollectionsKt.joinToString(CollectionsKt.takeLast(CollectionsKt.plus(others, latest), 20), "^", "", "", -1, "...", null));
            Analytics.instance.track(new EpgMappingData(null, params, null, 11));
          }
        }
        // The callback receives the URL even when it is blank, and the dialog is dismissed only
        // after the callback returns.
        callback.invoke(url);
        dlg.dismiss();
        return;
      default:
        ProgramCache self = (ProgramCache) this.first;
        Pair pair = (Pair) this.second;
        // While a load is running, further clicks are ignored.
        if (!self.state.loading) {
          self.load(pair);
        }
        return;
    }
  }

  public ClickHandler2(Object first, int kind, Object second) {
    this.kind = kind;
    this.first = first;
    this.second = second;
  }
}
