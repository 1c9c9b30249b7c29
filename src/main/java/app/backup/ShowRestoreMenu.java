/*
 * Builds and shows an ActionMenu titled with the restore_state string, offering four choices for
 * the fetched backup path. Each choice carries a task that calls BackupHelper.startBackupOp with a
 * different flag triple: either all three flags or exactly one of them. Any Exception while
 * building or showing the menu is only logged.
 */
package app.backup;

import app.core.AppConfig;
import app.dialogs.ActionMenu;
import items.PlaceholderItem;
import studio.daldefen.ottnavigator.App;
import wl.dair.iptv.R;

public final class ShowRestoreMenu implements Runnable {
   public final BackupHelper callback;
   public final String path;

   public ShowRestoreMenu(BackupHelper callback, String path) {
      this.callback = callback;
      this.path = path;
   }

   @Override
   public final void run() {
      String path = this.path;
      BackupHelper callback = this.callback;

      try {
         App app = (App) App.instance;
         String title = App.AppContextHolder.get().getString(R.string.restore_state);
         ActionMenu menu = new ActionMenu(title, null, false, 6);
         // The four addItem calls share every argument except the label, the PlaceholderItem
         // number and the action task. The items appear in the order they are added.
         ActionMenu.addItem(menu, App.AppContextHolder.get().getString(R.string.category_by_unsorted), null,
               null, false, false, new PlaceholderItem(53), null, null, null, null, false, null, null, null,
               new ExportAllTask(callback, path), 32734);
         ActionMenu.addItem(menu, App.AppContextHolder.get().getString(R.string.settings_provider), null, null,
               false, false, new PlaceholderItem(25), null, null, null, null, false, null, null, null,
               new ExportSettingsTask(callback, path), 32734);
         ActionMenu.addItem(menu, App.AppContextHolder.get().getString(R.string.menu_settings), null, null,
               false, false, new PlaceholderItem(72), null, null, null, null, false, null, null, null,
               new ExportMenuTask(callback, path), 32734);
         ActionMenu.addItem(menu, App.AppContextHolder.get().getString(R.string.pla_act_prop_channel), null,
               null, false, false, new PlaceholderItem(73), null, null, null, null, false, null, null, null,
               new ExportChannelsTask(callback, path), 32734);
         // The menu is shown on the helper's activity, because this Runnable holds no activity of
         // its own.
         menu.show(callback.activity);
      } catch (Exception e) {
         AppConfig.logError(null, e);
      }
   }
}
