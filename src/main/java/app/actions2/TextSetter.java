/*
 * Callback that writes a received string into the edit fragment's token view and then makes the
 * apply control visible.
 */
package app.actions2;

import android.widget.TextView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import strings.LookupStrings;

public final class TextSetter extends Lambda implements Function1 {
    public final ProviderEditFragment this$0;

    public TextSetter(ProviderEditFragment providerEditFragment) {
        super(1);
        this.this$0 = providerEditFragment;
    }

    @Override
    public final Object invoke(Object str) {
        String str2 = (String) str;
        LookupStrings.get(-183850702966015L);
        ProviderEditFragment providerEditFragment = this.this$0;
        TextView textView = providerEditFragment.tokenValue;
        // tokenValue must be bound before this runs, because a null view falls through to setText
        // and throws.
        if (textView == null) {
            LookupStrings.get(-183863587867903L);
            textView = null;
        }
        textView.setText(str2);
        // Apply is shown only after setText succeeds, so a failure leaves it hidden.
        providerEditFragment.setApplyVisible(true);
        return Unit.INSTANCE;
    }
}
