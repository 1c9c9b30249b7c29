package app.dialogs;

import android.view.View;

import androidx.fragment.app.Fragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** After a screen opened from the search dialog is shown, the focus moves into it. */
public final class FragmentShownCallback extends Lambda implements Function1 {
    public static final FragmentShownCallback INSTANCE = new FragmentShownCallback();

    public FragmentShownCallback() {
        super(1);
    }

    @Override
    public final Object invoke(Object fragment) {
        View view = ((Fragment) fragment).getView();
        if (view != null) {
            view.requestFocus();
        }
        return Unit.INSTANCE;
    }
}
