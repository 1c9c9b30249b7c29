/*
 * Handles text entered for a new provider. Blank input only reopens the provider list. Input
 * starting with "portal::" shows an error message and reopens the list. Any other input is split
 * into an optional name and a URL, appended to the shared entries, and saved under
 * AppSettings.PROVIDERS as a semicolon-joined string before the list is shown again.
 */
package settings;

import studio.daldefen.ottnavigator.App2;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

import android.app.Activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import studio.daldefen.ottnavigator.App;
import a5.StringUtils;
import app.actions4.BitmapCache;
import app.actions4.UpdateHelper;
import wl.dair.iptv.R;

import java.util.ArrayList;

public final class ProviderUrlHandler extends Lambda implements Function1 {
   public final ActionContext host;
   /**
    * List the new entry is appended to; the saved preference is rebuilt from the whole list each
    * time.
    */
   public final ArrayList<ProviderEntry> entries;

   public ProviderUrlHandler(ArrayList entries, ActionContext host) {
      super(1);
      this.host = host;
      this.entries = entries;
   }

   @Override
   public Object invoke(Object input) {
      String value = StringUtils.nullIfBlank((String)input);
      ActionContext host = this.host;
      if (value != null) {
         // The prefix test is case-sensitive because ignoreCase is false.
         if (StringsKt.startsWith(value, "portal::", false)) {
            Activity activity = host.activity;
            App2 app = App.instance;
            BitmapCache.showMessage(activity, App.AppContextHolder.get().getString(R.string.menu_error_require_provider_button), null);
            ProviderListMenu.show(host);
         } else {
            // The text after the last comma is the URL; with no comma the whole input is the URL.
            // Example: "Name,addr" gives URL "addr" and name "Name".
            String url = StringsKt.substringAfterLast(value, ',', value);
            // A blank or missing part before the comma gives null here; then UpdateHelper is asked
            // for a name, and the URL itself is the last fallback.
            String name = StringUtils.nullIfBlank(StringsKt.substringBeforeLast(value, ',', ""));
            if (name == null) {
               name = UpdateHelper.INSTANCE.nameFor(url);
               if (name == null) {
                  name = url;
               }
            }

            ProviderEntry entry = new ProviderEntry(name, url);
            this.entries.add(entry);
            // A limit of -1 joins every entry, and an empty join is stored as null.
            AppSettings.PrefsGroup.putString(AppSettings.Companion, AppSettings.PROVIDERS, StringUtils.nullIfBlank(CollectionsKt.joinToString(this.entries, ";", "", "", -1, "...", null)));
            ProviderListMenu.show(host);
         }
      } else {
         ProviderListMenu.show(host);
      }

      return Unit.INSTANCE;
   }
}
