package settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.dialogs.ActionMenu;
import studio.daldefen.ottnavigator.App2;
import wl.dair.iptv.R;

/**
 * Asks whether to reset every setting and the cached data; yes hands over to ClearCacheOnConfirm.
 */
public final class ResetSettingsAction extends Lambda<Unit> implements Function1<ActionContext, Unit> {
    public static final ResetSettingsAction INSTANCE = new ResetSettingsAction();

    public ResetSettingsAction() {
        super(1);
    }

    @Override
    public final Unit invoke(ActionContext context) {
        App2 app = App2.AppContextHolder.get();
        ActionMenu menu = new ActionMenu(app.getString(R.string.action_can_not_undo_continue), null, false, 6);
        ActionMenu.addItem(menu, app.getString(R.string.yes), null, null, false, false, null, null, null, null, null, false, null, null,
                null, new ClearCacheOnConfirm(context), 32766);
        ActionMenu.addItem(menu, app.getString(R.string.no), null, null, false, false, null, null, null, null, null, false, null, null,
                null, null, 32766);
        menu.show(context.activity);
        return Unit.INSTANCE;
    }
}
