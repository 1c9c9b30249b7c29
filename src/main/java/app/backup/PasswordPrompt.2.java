package app.backup;

import android.app.Activity;

import app.core.AppConfig;
import app.dialogs.InputDialog;
import kotlin.Lazy;
import studio.daldefen.ottnavigator.App;
import wl.dair.iptv.R;

/**
 * Asks for a password and hands the entry to ImportCallback, together with this prompt's path and
 * flags.
 */
public final class PasswordPrompt implements Runnable {
   public final Activity activity;
   public final BackupHelper callback;
   public final String path;
   public final boolean merge;
   public final boolean replace;
   public final boolean keepSettings;
   public final boolean keepChannels;

   public PasswordPrompt(Activity activity, BackupHelper callback, String path, boolean merge, boolean replace, boolean keepSettings, boolean keepChannels) {
      this.activity = activity;
      this.callback = callback;
      this.path = path;
      this.merge = merge;
      this.replace = replace;
      this.keepSettings = keepSettings;
      this.keepChannels = keepChannels;
   }

   @Override
   public final void run() {
      // Any exception while building or showing the dialog is logged and not rethrown. The thread
      // running this Runnable therefore keeps going, and the import simply does not continue.
      try {
         App app = App.instance;
         String title = App.AppContextHolder.get().getString(R.string.password);
         InputDialog dialog = new InputDialog(title, false, 2);
         Activity activity = this.activity;
         BackupHelper callback = this.callback;
         String path = this.path;
         boolean merge = this.merge;
         boolean replace = this.replace;
         boolean keepSettings = this.keepSettings;
         boolean keepChannels = this.keepChannels;
         dialog.show(activity, null, new ImportCallback(callback, activity, path, merge, replace, keepSettings, keepChannels));
      } catch (Exception e) {
         Lazy mainHandler = AppConfig.mainHandler;
         AppConfig.logError(null, e);
      }
   }
}
