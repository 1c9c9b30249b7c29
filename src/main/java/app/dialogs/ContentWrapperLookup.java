package app.dialogs;

import android.app.Dialog;

import wl.dair.iptv.R;

/**
 * Finds the dialog's content wrapper only when it is invoked, which lets the caller wait until the
 * layout exists.
 */
public final class ContentWrapperLookup extends qa.h_2 implements pa.a_2 {
    public final Dialog dialog;

    public ContentWrapperLookup(Dialog dialog) {
        super(0);
        this.dialog = dialog;
    }

    @Override
    public final Object k() {
        return this.dialog.findViewById(R.id.content_wrapper);
    }
}
