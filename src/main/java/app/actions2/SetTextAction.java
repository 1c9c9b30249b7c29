/*
 * Callback that takes a string, writes it into the login field of a ProviderEditFragment, and then
 * makes the fragment's apply control visible.
 */
package app.actions2;

import strings.LookupStrings;
import android.widget.TextView;

public final class SetTextAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final /* synthetic */ ProviderEditFragment this$0;

    public SetTextAction(ProviderEditFragment providerEditFragment) {
        super(1);
        this.this$0 = providerEditFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        String ok = (String) obj;
        LookupStrings.get(-182171370753279L);
        TextView textView = this.this$0.loginValue;
        if (textView == null) {
            LookupStrings.get(-182184255655167L);
            textView = null;
        }
        // The text is set before the apply control is shown, so the new value is already in the
        // field when the control appears.
        textView.setText(ok);
        this.this$0.setApplyVisible(true);
        return kotlin.Unit.INSTANCE;
    }
}
