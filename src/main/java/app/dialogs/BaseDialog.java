package app.dialogs;

import android.app.Activity;
import android.app.Dialog;

/**
 * The base of the app's full-screen dialogs with their own layout: onAttach(activity) creates the
 * dialog with getLayoutRes() as its content and shows it; subclasses then look up their views in
 * getDialog().
 */
public abstract class BaseDialog {
    private Dialog dialog;

    public abstract int getLayoutRes();

    public void onAttach(Activity activity) {
        Dialog created = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        created.setContentView(getLayoutRes());
        this.dialog = created;
        created.show();
    }

    public final Dialog getDialog() {
        return dialog;
    }
}
