package app.actions2;

import android.widget.TextView;

/**
 * Puts the received string into the dialog's text view, then refreshes the dialog with
 * update(true).
 */
public final class EpgTextUpdater extends qa.h_2 implements pa.l_2 {
    public final EpgTextDialog dialog;

    @Override
    public final Object b(Object o) {
        String text = (String) o;
        EpgTextDialog dialog = this.dialog;
        TextView textView = dialog.textView;
        textView.setText(text);
        dialog.update(true);
        return fa.h_2.a;
    }

    public EpgTextUpdater(EpgTextDialog epgTextDialog) {
        super(1);
        dialog = epgTextDialog;
    }
}
