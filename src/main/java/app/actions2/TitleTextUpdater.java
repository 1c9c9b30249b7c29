package app.actions2;

import strings.LookupStrings;
import android.widget.TextView;


public final class TitleTextUpdater extends qa.h_2 implements pa.l_2 {
    public final ChannelFragmentBase owner;

    public TitleTextUpdater(ChannelFragmentBase owner) {
        super(1);
        this.owner = owner;
    }

    /**
     * Writes the new text into the owner's title view, then makes the apply control visible;
     * returns fa.h_2.a.
     */
    @Override
    public final Object b(Object o) {
        String newText = (String) o;
        LookupStrings.get(-183464155909375L);
        TextView titleView = owner.titleView;
        if (titleView == null) {
            LookupStrings.get(-183477040811263L);
            titleView = null;
        }

        titleView.setText(newText);
        owner.setApplyVisible(true);
        return fa.h_2.a;
    }
}
