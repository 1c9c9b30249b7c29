/*
 * Dialog button handler that cancels the dialog it belongs to, unless the owning activity is
 * already finishing; PlayerFactory attaches it to the track dialog's negative button.
 */
package app.media;

import android.app.Activity;
import android.content.DialogInterface;

import app.lifecycle.BaseActivity;

public final class CancelClickListener implements DialogInterface.OnClickListener {
    public final Activity activity;

    public CancelClickListener(BaseActivity baseActivity) {
        this.activity = baseActivity;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        if (this.activity.isFinishing()) {
            return;
        }
        dialogInterface.cancel();
    }
}
