/*
 * Deferred action that shows the channel menu for one channel, passing the activity and the three
 * callbacks it was built with. The callbacks keep their roles: the completion callback, the
 * channel-selected callback and the menu-result callback.
 */
package app.actions2;

import android.app.Activity;

import app.catalog.Channel;
import app.dialogs.ActionMenu;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ShowSourcePickerAction extends Lambda implements Function0 {

    public final Channel item;

    public final Activity activity;

    public final Function0<Unit> onDone;

    public final Function1<Channel, Unit> onSelected;

    public final Function1<ActionMenu, Unit> onResult;

    public ShowSourcePickerAction(Activity activity, Function0 function0, Function1 function1, Function1 function12, Channel channel) {
        super(0);
        this.item = channel;
        this.activity = activity;
        this.onDone = function0;
        this.onSelected = function1;
        this.onResult = function12;
    }

    @Override
    public final Object invoke() {
        // The arguments are forwarded unchanged, so this action only delays the menu call until
        // invoke runs.
        ChannelMenus.showChannelMenu(this.activity, this.onDone, this.onSelected, this.onResult, this.item);
        return Unit.INSTANCE;
    }
}
