package app.actions2;

import android.widget.TextView;

import app.strings.StringDecoder;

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
        StringDecoder.decode(-183464155909375L);
        TextView titleView = owner.titleView;
        if (titleView == null) {
            StringDecoder.decode(-183477040811263L);
            titleView = null;
        }

        titleView.setText(newText);
        owner.setApplyVisible(true);
        return fa.h_2.a;
    }
}
