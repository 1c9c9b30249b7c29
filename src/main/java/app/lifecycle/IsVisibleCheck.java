/*
 * Filters a container's children for LauncherMenu.updateVisibility. A view passes when its
 * visibility is 0 (View.VISIBLE); INVISIBLE (4) and GONE (8) fail.
 */
package app.lifecycle;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import strings.LookupStrings;
import android.view.View;

public final class IsVisibleCheck extends Lambda implements Function1 {
    public static final IsVisibleCheck INSTANCE = new IsVisibleCheck();

    @Override
    public final Object invoke(Object o) {
        View view = (View) o;
        LookupStrings.get(-166056653458687L);
        return view.getVisibility() == 0;
    }

    public IsVisibleCheck() {
        super(1);
    }
}
