package app.actions2;

import strings.LookupStrings;
import android.widget.TextView;


public final class TitleTextUpdater extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final ProviderEditFragment owner;

    public TitleTextUpdater(ProviderEditFragment owner) {
        super(1);
        this.owner = owner;
    }

    /**
     * Writes the new text into the owner's password view, then makes the apply control visible;
     * returns kotlin.Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object o) {
        String newText = (String) o;
        LookupStrings.get(-183464155909375L);
        TextView titleView = owner.passValue;
        if (titleView == null) {
            LookupStrings.get(-183477040811263L);
            titleView = null;
        }

        titleView.setText(newText);
        owner.setApplyVisible(true);
        return kotlin.Unit.INSTANCE;
    }
}
