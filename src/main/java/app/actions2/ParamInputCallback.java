package app.actions2;

import android.widget.TextView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Puts the entered value into the param field 1, 2 or 3 and shows the apply button.
 */
public final class ParamInputCallback extends Lambda implements Function1 {
    public final ProviderEditFragment fragment;
    public final int index;

    public ParamInputCallback(ProviderEditFragment fragment, int index) {
        super(1);
        this.fragment = fragment;
        this.index = index;
    }

    @Override
    public final Object invoke(Object obj) {
        ProviderEditFragment fragment = this.fragment;
        TextView field = this.index == 1 ? fragment.param1Value : this.index == 2 ? fragment.param2Value : fragment.param3Value;
        field.setText((String) obj);
        fragment.setApplyVisible(true);
        return Unit.INSTANCE;
    }
}
