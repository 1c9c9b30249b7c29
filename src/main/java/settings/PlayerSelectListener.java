package settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import a5.StringUtils;

/**
 * The main-player choice typed in: stored as AppSettings.PLAYER_OPTION (blank clears it), then the
 * menu the row belongs to is shown again.
 */
public final class PlayerSelectListener extends Lambda<Unit> implements Function1<String, Unit> {
    public final ActionContext context;

    public PlayerSelectListener(ActionContext context) {
        super(1);
        this.context = context;
    }

    @Override
    public final Unit invoke(String text) {
        AppSettings.PrefsGroup.putString(AppSettings.Companion, AppSettings.PLAYER_OPTION, StringUtils.nullIfBlank(text));
        if (context.pendingAction != null) {
            context.pendingAction.invoke();
        }
        return Unit.INSTANCE;
    }
}
