/*
 * PIN check callback that takes an entered code and returns true, after calling
 * StartupHelper.start on the activity, when the code matches the restricted code but not the
 * parental PIN, or matches the master PIN. Otherwise it returns false and starts nothing.
 */
package studio.daldefen.ottnavigator;

import kotlin.jvm.internal.Intrinsics;
import android.app.Activity;

import app.actions.ParentalControl;
import app.actions.StartupHelper;
import app.core.AppConfig;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import settings.AppSettings;

public final class RateDialogCheck extends Lambda implements Function1 {
    public final Activity activity;

    @Override // pa.Function1
    public final Object invoke(Object o) {
        String str2 = (String) o;
        // A blank stored restricted code becomes null, so it can only match a null input.
        boolean d = Intrinsics.areEqual(str2, a5.StringUtils.nullIfBlank(ParentalControl.restrictedCode.getValue()));
        boolean z = true;
        int i;
        // The restricted code unlocks temporarily unless it equals the parental PIN
        if (!d || Intrinsics.areEqual(str2, AppSettings.parentalPin.get())) {
            i = 0;
        } else {
            // Stores the current time, shifted by AppConfig.timeOffset, in
            // ParentalControl.unlockUntil.
            ParentalControl.unlockUntil = System.currentTimeMillis() + AppConfig.timeOffset;
            i = 1;
        }
        // Example: input equal to the master PIN but not the restricted code leaves i at 0, yet
        // still takes the else branch, starts the activity and returns true.
        if (i == 0 && !Intrinsics.areEqual(str2, AppSettings.masterPin.get(true))) {
            z = false;
        } else {
            StartupHelper.start(this.activity);
        }
        // z is autoboxed to Boolean as the Function1 result.
        return z;
    }

    public RateDialogCheck(Activity activity) {
        super(1);
        this.activity = activity;
    }
}
