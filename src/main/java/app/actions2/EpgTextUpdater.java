/*
 * One-argument callback that casts its argument to a String, puts it into the EpgTextDialog's text
 * view, then calls update(true) on that dialog.
 */
package app.actions2;

import android.widget.TextView;

public final class EpgTextUpdater extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final EpgTextDialog dialog;

    @Override
    public final Object invoke(Object o) {
        String text = (String) o;
        EpgTextDialog dialog = this.dialog;
        TextView textView = dialog.textView;
        textView.setText(text);
        dialog.update(true);
        return kotlin.Unit.INSTANCE;
    }

    public EpgTextUpdater(EpgTextDialog epgTextDialog) {
        super(1);
        dialog = epgTextDialog;
    }
}
