/*
 * Returns a new SharedPreferences.Editor for AppSettings' preferences after calling
 * PrefsGroup.init(). Nothing is saved here, so the caller must apply or commit the editor.
 * INSTANCE is a shared instance with no state.
 */
package app.backup;

import strings.LookupStrings;
import android.content.SharedPreferences;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import settings.AppSettings;

public final class PreferencesEditorTask extends Lambda implements Function0 {
   public static final PreferencesEditorTask INSTANCE = new PreferencesEditorTask();

   public PreferencesEditorTask() {
      super(0);
   }

   @Override
   public final Object invoke() {
      AppSettings.PrefsGroup prefs = AppSettings.prefs;
      AppSettings.PrefsGroup.init();
      SharedPreferences.Editor editor = AppSettings.PrefsGroup.getPreferences().edit();
      LookupStrings.get(-37473922551039L);
      return editor;
   }
}
