package app.actions2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import settings.AppSettings;

public final class HorizontalGalleryModeAction extends Lambda implements Function0 {
  public final AddLinkOwner holder;

  @Override
  public final Object invoke() {
    // Stores "hor" as the layout preference, then calls setVertical(false) on the fragment.
    AppSettings.PrefsGroup.setValue(AppSettings.prefs, AppSettings.layoutKey, "hor");
    holder.fragment.setVertical(false);
    return Unit.INSTANCE;
  }

  public HorizontalGalleryModeAction(AddLinkOwner holder) {
    super(0);
    this.holder = holder;
  }
}
