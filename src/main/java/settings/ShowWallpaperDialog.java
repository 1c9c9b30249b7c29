/*
 * Opens a text input dialog for a custom wallpaper URL, prefilled with the current
 * AppRuntime.WALLPAPER_URL. Its title is the wallpaper string followed by the URL field string in
 * parentheses, for example "Wallpaper (URL)" if those strings read so.
 */
package settings;

import studio.daldefen.ottnavigator.App2;

import app.dialogs.InputDialog;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import studio.daldefen.ottnavigator.App;
import wl.dair.iptv.R;

public final class ShowWallpaperDialog extends Lambda implements Function1 {
   public static final ShowWallpaperDialog INSTANCE = new ShowWallpaperDialog();

   public ShowWallpaperDialog() {
      super(1);
   }

   @Override
   public Object invoke(Object input) {
      ActionContext context = (ActionContext)input;
      StringBuilder builder = new StringBuilder();
      App2 app = App.instance;
      String title = builder.append(App2.AppContextHolder.get().getString(R.string.wallpaper)).append(" (").append(App2.AppContextHolder.get().getString(R.string.provider_field_url)).append(')').toString();
      InputDialog dialog = new InputDialog(title, false, 6);
      InputDialog.setText(dialog, AppRuntime.WALLPAPER_URL.get(), null, 2);
      // The entered text goes to a SaveWallpaperAction bound to the same host, which stores it and
      // redraws the channel list.
      dialog.show(context.activity, null, new SaveWallpaperAction(context));
      return Unit.INSTANCE;
   }
}
