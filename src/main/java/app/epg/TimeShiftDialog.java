/*
 * Shows a menu for choosing a programme guide time shift and converts chosen offsets to a single
 * Delay. Each whole-hour item calls onOffset with that hour and 0 minutes. The custom item opens
 * an input prefilled with "2:30", parsed by TimeOffsetParser; a TimeShiftDialogAction also passed
 * to that input reopens this same menu. combineOffsets packs hours and minutes into one Integer,
 * and toTimeShiftOffset turns that value back into a Delay.
 */
package app.epg;

import android.app.Activity;
import app.actions4.DateUtils;
import app.core.Delay;
import app.dialogs.ActionMenu;
import app.dialogs.InputDialog;
import app.player.MediaHelpers;
import app.util.StringUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.IntRange;
import studio.daldefen.ottnavigator.App2;
import wl.dair.iptv.R;

public final class TimeShiftDialog {

    public static void showTimeShiftDialog(Activity activity, Delay timeShift, String providerName, Function0<Unit> onResult, Function2<? super Integer, ? super Integer, Unit> onOffset) {
        App2 app = App2.instance;
        ActionMenu menu = new ActionMenu(MediaHelpers.resourceWithSuffix(R.string.cfg_time_shift_from_utc, " (TZ)"), onResult, false, 4);
        if (providerName != null) {
            ActionMenu.addTitle(menu, providerName, null, 2);
        }
        if (timeShift != null) {
            // Delay.millis is divided by 1000 to give whole seconds for formatDuration.
            ActionMenu.addTitle(menu, DateUtils.formatDuration(activity.getResources(), (int) (timeShift.millis / 1000L)), null, 2);
        }
        // Whole-hour offsets from UTC-12 to UTC+12
        for (int hour = -12; hour < 13; hour++) {
            // Copies the loop counter into a final local so each menu item keeps its own hour.
            final int i = hour;
            ActionMenu.addItem(menu, hour + ":00", null, null, false, false, null, null, null, null, null, false, null, null, null, new Function0<Unit>() {
                @Override
                public Unit invoke() {
                    onOffset.invoke(Integer.valueOf(i), 0);
                    return Unit.INSTANCE;
                }
            }, 32766);
        }
        ActionMenu.addItem(menu, "Input your own value", null, null, false, false, null, null, null, null, null, false, null, null, null, new Function0<Unit>() {
            @Override
            public Unit invoke() {
                String stringWithSuffix = MediaHelpers.resourceWithSuffix(R.string.cfg_time_shift_from_utc, " (TZ)");
                InputDialog dlg = new InputDialog(stringWithSuffix, false, 6);
                InputDialog.setValue(dlg, null, "2:30", 1);
                dlg.show(activity, new TimeShiftDialogAction(activity, timeShift, providerName, onResult, onOffset), new TimeOffsetParser(onOffset));
                return Unit.INSTANCE;
            }
        }, 32766);
        menu.show(activity);
    }

    public static Delay toTimeShiftOffset(Integer u) {
        // Null or 0 means no shift, which TimeShiftMapper treats as "leave entries unchanged".
        if (u == null || u.intValue() == 0) {
            return null;
        }
        // Small values are hours, anything else is taken as seconds
        if (new IntRange(-12, 12).contains(u)) {
            // Because -12..12 is read as hours, 12 means twelve hours while 13 means 13 seconds.
            return new Delay(StringUtils.hoursToMillis(u));
        }
        // Values outside -12..12 are seconds: 9000 becomes a Delay of 9000000 ms.
        return new Delay((long) (((double) u.intValue()) * 1000.0d));
    }

    public static Integer combineOffsets(int playlist, int custom) {
        int i = 0;
        // Returns null when both parts are zero, which toTimeShiftOffset reads as no shift.
        if (playlist == 0 && custom == 0) {
            return null;
        }
        if (playlist < 0) {
            i = 1;
        }
        // The minutes follow the sign of the hours; the result is in seconds
        if (i != 0) {
            // For a negative hour the minutes are subtracted, so -2 and 30 move in the same
            // direction instead of cancelling; the sum is divided by 1000 before boxing.
            return Integer.valueOf((int) ((StringUtils.hoursToMillis(Integer.valueOf(playlist)) - StringUtils.minutesToMillis(Integer.valueOf(custom))) / 1000L));
        }
        long hours = StringUtils.hoursToMillis(playlist);
        return Integer.valueOf((int) ((StringUtils.minutesToMillis(Integer.valueOf(custom)) + hours) / 1000L));
    }
}
