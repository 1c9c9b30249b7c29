/*
 * Deferred lookup that returns the dialog's content_wrapper view when invoked.
 * OneHandControlDialog hands it to the fade-in animation after showing the dialog.
 */
package app.dialogs;

import android.app.Dialog;

import wl.dair.iptv.R;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ContentWrapperLookup extends Lambda implements Function0 {
    public final Dialog dialog;

    public ContentWrapperLookup(Dialog dialog) {
        super(0);
        this.dialog = dialog;
    }

    @Override
    public final Object invoke() {
        return this.dialog.findViewById(R.id.content_wrapper);
    }
}
