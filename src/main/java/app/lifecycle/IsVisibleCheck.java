package app.lifecycle;

import strings.LookupStrings;
import android.view.View;

public final class IsVisibleCheck extends qa.h_2 implements pa.l_2 {
    public static final IsVisibleCheck INSTANCE = new IsVisibleCheck();

    /**
     * True only for View.VISIBLE (0); INVISIBLE and GONE both count as hidden.
     */
    @Override
    public final Object b(Object o) {
        View view = (View) o;
        LookupStrings.get(-166056653458687L);
        return view.getVisibility() == 0;
    }

    public IsVisibleCheck() {
        super(1);
    }
}
