package app.actions2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import settings.AppSettings;

public final class LargeCardsModeAction extends Lambda implements Function0 {
  public final AddLinkOwner holder;

  @Override
  public final Object invoke() {
    // Stores "card" as the layout preference, then calls setVertical(false) on the fragment.
    AppSettings.PrefsGroup.setValue(AppSettings.prefs, AppSettings.layoutKey, "card");
    holder.fragment.setVertical(false);
    return Unit.INSTANCE;
  }

  public LargeCardsModeAction(AddLinkOwner holder) {
    super(0);
    this.holder = holder;
  }
}
