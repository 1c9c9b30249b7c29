package app.actions2;

import android.app.Activity;
import app.catalog.Channel;
import app.dialogs.ActionMenu;

public final class ShowListDialogAction extends qa.Lambda implements pa.Function0 {
    public final /* synthetic */ Activity $activity;
    public final /* synthetic */ Channel $item;
    public final /* synthetic */ pa.Function0<fa.Unit> $onDone;
    public final /* synthetic */ pa.Function1<Channel, fa.Unit> $onResult;
    public final /* synthetic */ pa.Function1<ActionMenu, fa.Unit> $onSelect;

    /**
     * Arguments are (activity, onDone, onResult, onSelect, channel). The two Function1 callbacks
     * are raw types, so swapping them compiles without error.
     */
    public ShowListDialogAction(Activity activity, pa.Function0 function0, pa.Function1 function1, pa.Function1 function12, Channel channel) {
        super(0);
        this.$activity = activity;
        this.$item = channel;
        this.$onDone = function0;
        this.$onResult = function1;
        this.$onSelect = function12;
    }

    @Override // pa.Function0
    public Object invoke() {
        // Opens the checked channel menu, forwarding all three callbacks untouched.
        ChannelMenus.showChannelMenuChecked(this.$activity, this.$onDone, this.$onResult, this.$onSelect, this.$item);
        return fa.Unit.INSTANCE;
    }
}
