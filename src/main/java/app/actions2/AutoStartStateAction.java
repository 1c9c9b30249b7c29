package app.actions2;

import app.catalog.Channel;
import app.dialogs.ActionMenu;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import settings.AppRuntime;

/**
 * Keeps the auto-start checkbox in step: checked while this channel is the one started with the
 * app.
 */
public final class AutoStartStateAction extends Lambda implements Function1 {
    public final Channel channel;

    public AutoStartStateAction(Channel channel) {
        super(1);
        this.channel = channel;
    }

    @Override
    public final Object invoke(Object obj) {
        ((ActionMenu.Item) obj).setChecked(Intrinsics.areEqual(this.channel.name, AppRuntime.defaults.get()));
        return Unit.INSTANCE;
    }
}
