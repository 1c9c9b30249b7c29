/*
 * Gives a category action the same parental-control gate that EditChannelAction gives channels. It
 * builds a ChannelActionRunner from the activity, callbacks and category, then either runs it at
 * once or defers it. It defers only when parental control is on, a PIN is set and the unlock
 * checked with argument 2 has expired, showing a restriction message first.
 */
package app.actions2;

import android.app.Activity;
import app.actions.ParentalControl;
import app.actions4.BitmapCache;
import app.catalog.Category;
import settings.AppSettings;
import studio.daldefen.ottnavigator.App2;

public final class EditRestrictionGuard extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final Activity activity;
    public final Category target;
    public final kotlin.jvm.functions.Function0<kotlin.Unit> onConfirm;
    public final kotlin.jvm.functions.Function1<Category, kotlin.Unit> onSelect;

    public EditRestrictionGuard(Activity activity, kotlin.jvm.functions.Function0 function0, kotlin.jvm.functions.Function1 function1, Category category) {
        super(0);
        this.activity = activity;
        this.target = category;
        this.onConfirm = function0;
        this.onSelect = function1;
    }

    @Override
    public final Object invoke() {
        kotlin.jvm.functions.Function0<kotlin.Unit> function0 = this.onConfirm;
        kotlin.jvm.functions.Function1<Category, kotlin.Unit> function1 = this.onSelect;
        Activity activity = this.activity;
        Category channel = this.target;
        // Built before the checks so every branch runs the same runner; nothing happens to the
        // category until invoke or the prompt calls it.
        ChannelActionRunner channelActionRunner = new ChannelActionRunner(activity, function0, function1, channel);
        if (AppSettings.parentalEnabled.get(true)) {
            if (ParentalControl.hasPin()) {
                if (ParentalControl.isUnlockExpired(2)) {
                    // The message comes before the prompt, so the user sees why the PIN is asked
                    // for.
                    BitmapCache.showMessage(activity,
                            App2.AppContextHolder.get().getString(wl.dair.iptv.R.string.editing_is_restricted), null);
                    // The arguments 2 and true are the same ones EditChannelAction passes, so both
                    // gates call promptUnlock identically.
                    ParentalControl.promptUnlock(activity, 2, true, new InvokeDelegateAction(channelActionRunner));
                } else {
                    channelActionRunner.invoke();
                }
            } else {
                channelActionRunner.invoke();
            }
        } else {
            channelActionRunner.invoke();
        }
        return kotlin.Unit.INSTANCE;
    }
}
