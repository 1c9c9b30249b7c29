/*
 * Places a view in the top-end corner of its FrameLayout parent with 20 px side margins. top is
 * true and start false, so gravity becomes END | TOP.
 */
package app.actions3;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

import strings.LookupStrings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;


public final class SetGravityLayoutFunction extends Lambda implements Function1 {
    public final boolean top = true;
    public final boolean start = false;

    public SetGravityLayoutFunction() {
        super(1);
    }

    @Override // Function1
    public final Object invoke(Object o) {
        View view2 = (View) o;
        LookupStrings.get(-3169947623609L);
        ViewGroup.LayoutParams layoutParams = view2.getLayoutParams();
        LookupStrings.get(-3178537558201L);
        // The cast throws ClassCastException unless the view's layout params are
        // FrameLayout.LayoutParams.
        FrameLayout.LayoutParams layoutParams2 = (FrameLayout.LayoutParams) layoutParams;
        // 8388611 and 8388613 are Gravity.START and Gravity.END, and 48 and 80 are TOP and BOTTOM.
        // With the fixed fields, the value here is 8388613 | 48.
        layoutParams2.gravity = (this.start ? 8388611 : 8388613) | (this.top ? 48 : 80);
        layoutParams2.rightMargin = 20;
        layoutParams2.leftMargin = 20;
        // Setting the params again makes the view request layout, so the new gravity and margins
        // take effect.
        view2.setLayoutParams(layoutParams2);
        return Unit.INSTANCE;
    }
}
