/*
 * Builds and shows a toast warning that the player will soon turn itself off, given the minutes
 * left. The text joins the turn-off warning, the formatted minute count and a cancel hint worded
 * for touch or key input.
 */
package playback;

import app.actions4.BitmapCache;
import app.actions4.DateUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import studio.daldefen.ottnavigator.App2;
import studio.daldefen.ottnavigator.PlayerActivity;

public final class CancelHintAction extends Lambda<Unit> implements Function1<Integer, Unit> {
    public final PlayerTicker this$0;

    public CancelHintAction(PlayerTicker playerTicker) {
        super(1);
        this.this$0 = playerTicker;
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(Integer num) {
        invoke2(num);
        return Unit.INSTANCE;
    }

    public final void invoke2(Integer minutes) {
        int intValue = minutes.intValue();
        int cancelTitleId;
        // In touch mode the hint says "touch to cancel"; otherwise it says "press to cancel".
        if (BitmapCache.isTouchMode(null)) {
            cancelTitleId = wl.dair.iptv.R.string.player_touch_to_cancel;
        } else {
            cancelTitleId = wl.dair.iptv.R.string.player_press_to_cancel;
        }
        String cancelTitle;
        // A zero resource id gives an empty hint, so the message ends with ". " and nothing after
        // it.
        if (cancelTitleId == 0) {
            cancelTitle = "";
        } else {
            cancelTitle = App2.AppContextHolder.getContext().getString(cancelTitleId);
        }
        PlayerActivity activity = this.this$0.activity;
        StringBuilder builder = new StringBuilder();
        builder.append(App2.AppContextHolder.getContext().getString(wl.dair.iptv.R.string.player_warn_turn_off)).append(' ');
        // For 10 minutes the toast reads: the warning, a space, the formatted 10, a period and a
        // space, then the hint.
        BitmapCache.showToast(activity, builder.append(DateUtils.formatMinutesAgo(intValue, this.this$0.activity.getResources())).append(". ").append(cancelTitle).toString(), null);
    }
}
