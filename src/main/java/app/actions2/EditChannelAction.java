/*
 * Runs a channel-edit callback behind a parental-control check. If parental control is enabled, a
 * PIN exists and the unlock checked with argument 2 has expired, it shows an editing-restricted
 * message and asks for the PIN, running the edit only through that prompt. In every other case it
 * runs the edit at once.
 */
package app.actions2;

import android.app.Activity;
import app.actions.ParentalControl;
import app.actions4.BitmapCache;
import app.catalog.Channel;
import settings.AppSettings;
import studio.daldefen.ottnavigator.App2;

public final class EditChannelAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final Activity activity;
    public final kotlin.jvm.functions.Function1<Channel, kotlin.Unit> onDone;
    public final Channel channel;

    public EditChannelAction(Activity activity, kotlin.jvm.functions.Function1<? super Channel, kotlin.Unit> function1, Channel channel) {
        super(0);
        this.activity = activity;
        this.onDone = (kotlin.jvm.functions.Function1<Channel, kotlin.Unit>) function1;
        this.channel = channel;
    }

    @Override
    public final Object invoke() {
        // Built once and used on every path, so onDone receives the same channel whichever branch
        // runs.
        ChannelSelectAction selectAction = new ChannelSelectAction(this.onDone, this.channel);
        if (AppSettings.parentalEnabled.get(true)) {
            if (ParentalControl.hasPin()) {
                if (ParentalControl.isUnlockExpired(2)) {
                    String string = App2.AppContextHolder.get().getString(wl.dair.iptv.R.string.editing_is_restricted);
                    Activity activity = this.activity;
                    BitmapCache.showMessage(activity, string, null);
                    // InvokeDelegateAction wraps the edit so promptUnlock can run it later; this
                    // branch does not run the edit itself.
                    ParentalControl.promptUnlock(activity, 2, true, new InvokeDelegateAction(selectAction));
                } else {
                    selectAction.invoke();
                }
            } else {
                selectAction.invoke();
            }
        } else {
            selectAction.invoke();
        }
        return kotlin.Unit.INSTANCE;
    }
}
