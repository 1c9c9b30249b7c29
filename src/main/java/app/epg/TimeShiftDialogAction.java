/*
 * Captures the arguments of TimeShiftDialog.showTimeShiftDialog so the same menu can be reopened
 * later with the same activity, current shift, provider name and callbacks.
 */
package app.epg;

import android.app.Activity;
import app.core.Delay;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class TimeShiftDialogAction extends Lambda implements Function0 {
    public final Activity activity;
    public final Delay timeShift;
    public final String providerName;
    public final Function0<Unit> onResult;
    public final Function2<Integer, Integer, Unit> onOffset;

    public TimeShiftDialogAction(Activity activity, Delay timeShift, String providerName, Function0<Unit> onResult, Function2<? super Integer, ? super Integer, Unit> onOffset) {
        super(0);
        this.activity = activity;
        this.timeShift = timeShift;
        this.providerName = providerName;
        this.onResult = onResult;
        this.onOffset = (Function2<Integer, Integer, Unit>) onOffset;
    }

    @Override
    public final Object invoke() {
        TimeShiftDialog.showTimeShiftDialog(this.activity, this.timeShift, this.providerName, this.onResult, this.onOffset);
        return Unit.INSTANCE;
    }
}
