/*
 * Opens the wallpaper chooser: it creates a WallpaperChooser.WallpaperDialog and calls onAttach
 * with the activity taken from the ActionContext input.
 */
package settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.lifecycle.WallpaperChooser;

public final class LoadMetadataAction extends Lambda implements Function1 {
   public static final LoadMetadataAction INSTANCE = new LoadMetadataAction();

   public LoadMetadataAction() {
      super(1);
   }

   @Override
   public Object invoke(Object input) {
      ActionContext context = (ActionContext)input;
      (new WallpaperChooser.WallpaperDialog()).onAttach(context.activity);
      return Unit.INSTANCE;
   }
}
