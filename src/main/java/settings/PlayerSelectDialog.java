/*
 * Opens the player selection input dialog, titled with player_select_screen_main, for the
 * context's activity. Cancellation goes to PlayerSelectCancel, and a result goes to a
 * PlayerSelectListener bound to the same context.
 */
package settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.dialogs.InputDialog;
import studio.daldefen.ottnavigator.App2;
import wl.dair.iptv.R;

public final class PlayerSelectDialog extends Lambda<Unit> implements Function1<ActionContext, Unit>  {
    public static final PlayerSelectDialog INSTANCE = new PlayerSelectDialog();
    public PlayerSelectDialog() {
        super(1);
    }

    @Override
    public final Unit invoke(ActionContext actionContext) {
        // An unconfirmed context opens nothing and just returns Unit.
        if (actionContext.confirmed) {
            new InputDialog(App2.AppContextHolder.getContext().getString(R.string.player_select_screen_main), true).show(actionContext.activity, PlayerSelectCancel.INSTANCE, new PlayerSelectListener(actionContext));
        }

        return Unit.INSTANCE;
    }
}
