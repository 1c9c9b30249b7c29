/*
 * Defines the wallpaper preference. The parent item uses the wallpaper string as its label, the
 * current wallpaper text as its value, and DefaultValueProvider. It has five children in order:
 * deactivate (ResetSelection), random choice (ClearSelectionHandler), periodic refresh
 * (AppRuntime.WALLPAPER_REFRESH with HoursOptionsProvider and ProviderIdCheck), custom URL
 * (ShowWallpaperDialog) and gallery (LoadMetadataAction).
 */
package settings;

import kotlin.collections.CollectionsKt;

public final class PreferenceSchema extends PreferenceItem {
   public PreferenceSchema() {
      // Each child pairs a label with an icon. The refresh child alone carries a setting and an
      // options provider in place of an action, and the URL child alone passes true after its
      // action.
      super(false, WallpaperLabel.INSTANCE, null, CurrentWallpaperValue.INSTANCE, WallpaperIcon.INSTANCE, null, null, null, null, null, null, null, DefaultValueProvider.INSTANCE, CollectionsKt.listOf(new PreferenceItem[]{new PreferenceItem(false, DeactivateLabel.INSTANCE, null, null, WallpaperDeactivateIcon.INSTANCE, null, null, null, null, null, null, null, null, null, null, ResetSelection.INSTANCE, false, null, false, false, false, 4161517), new PreferenceItem(false, RandomChoiceLabel.INSTANCE, null, null, WallpaperRandomIcon.INSTANCE, null, null, null, null, null, null, null, null, null, null, ClearSelectionHandler.INSTANCE, false, null, false, false, false, 4161517), new PreferenceItem(false, RefreshPeriodicallyLabel.INSTANCE, null, null, WallpaperRefreshIcon.INSTANCE, null, null, null, AppRuntime.WALLPAPER_REFRESH, HoursOptionsProvider.INSTANCE, null, null, ProviderIdCheck.INSTANCE, null, null, null, false, null, false, false, false, 4189421), new PreferenceItem(false, ProviderUrlLabel.INSTANCE, null, null, WallpaperUrlIcon.INSTANCE, null, null, null, null, null, null, null, null, null, null, ShowWallpaperDialog.INSTANCE, true, null, false, false, false, 4095981), new PreferenceItem(false, SelectGalleryLabel.INSTANCE, null, null, WallpaperGalleryIcon.INSTANCE, null, null, null, null, null, null, null, null, null, null, LoadMetadataAction.INSTANCE, false, null, false, false, false, 4161517)}), null, null, false, null, false, false, false, 4181989);
   }
}
