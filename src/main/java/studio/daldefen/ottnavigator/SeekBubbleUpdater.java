/*
 * Position listener for the seek bar that turns the bar's 0..1 fraction into a time text for the
 * bar's bubble while the user drags.
 */
package studio.daldefen.ottnavigator;

import kotlin.text.StringsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.actions4.DateUtils;

public final class SeekBubbleUpdater extends Lambda implements Function1 {
    public final VodPlayController controller;
    public final VodPlayController.PlayerViews playerViews;

    @Override
    public final Object invoke(Object o2) {
        float pos = ((Number) o2).floatValue();
        // Fraction times duration gives milliseconds, e.g. 0.5 of 5400000 is 2700000; a result
        // starting with "0:", such as "0:45:00", is shown as "45:00".
        String text = DateUtils.formatTimeGmt((long) (pos * controller.getInfo().duration));
        // drop a leading zero hour
        playerViews.seekBar.setBubbleText(StringsKt.startsWith(text, "0:", false) ? StringsKt.substringAfter(text, ':', text) : text);
        return Unit.INSTANCE;
    }

    public SeekBubbleUpdater(VodPlayController playCtrl, VodPlayController.PlayerViews views) {
        super(1);
        controller = playCtrl;
        playerViews = views;
    }
}
