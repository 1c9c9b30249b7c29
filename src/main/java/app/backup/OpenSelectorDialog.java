/*
 * Opens an ApplyProviderWidget on the given activity for the first item of
 * PlaylistManager.getItems(true). An empty list makes CollectionsKt.first throw
 * NoSuchElementException, and that or any other Exception is only logged through
 * AppConfig.logError.
 */
package app.backup;

import kotlin.collections.CollectionsKt;

import android.app.Activity;

import app.core.AppConfig;
import app.dialogs.ApplyProviderWidget;
import app.playlist2.PlaylistManager;

public final class OpenSelectorDialog implements Runnable {
   public final Activity activity;

   public OpenSelectorDialog(Activity activity) {
      this.activity = activity;
   }

   @Override
   public final void run() {
      try {
         PlaylistManager.PlaylistItem item = (PlaylistManager.PlaylistItem) CollectionsKt.first(PlaylistManager.getItems(true));
         new ApplyProviderWidget(item, true, null, null, 12).onAttach(this.activity);
      } catch (Exception e) {
         AppConfig.logError(null, e);
      }
   }
}
