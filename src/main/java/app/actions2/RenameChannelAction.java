/*
 * Opens a rename dialog for a category. The title comes from the ch_manage_rename resource, the
 * input is prefilled with the category's current name, and the dialog's result handler is a
 * RenameCategoryAction built from the category and the onRenamed callback.
 */
package app.actions2;

import android.app.Activity;

import app.catalog.Category;
import app.dialogs.InputDialog;
import wl.dair.iptv.R;

public final class RenameChannelAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final kotlin.jvm.functions.Function0<kotlin.Unit> onRenamed;
    public final Category channel;
    public final Activity activity;

    @Override
    public final Object invoke() {
        String title = ac.ResourceLookup.getString(R.string.ch_manage_rename, -166520509926655L);

        InputDialog inputDialog = new InputDialog(title, false, 6);

        Category cat = this.channel;
        // Prefilling with cat.name lets the user edit the existing name instead of retyping it.
        InputDialog.setInitialText(inputDialog, cat.name, null, 2);

        Activity activity = this.activity;
        kotlin.jvm.functions.Function0<kotlin.Unit> fun = this.onRenamed;

        // onRenamed is not invoked here; it goes to RenameCategoryAction together with the
        // category.
        RenameCategoryAction renameCallback = new RenameCategoryAction(cat, fun);
        inputDialog.show(activity, null, renameCallback);

        return kotlin.Unit.INSTANCE;
    }

    /**
     * Arguments are stored under fields in a different order than they are passed; only the
     * activity is used for showing the dialog.
     */
    public RenameChannelAction(Activity activity, kotlin.jvm.functions.Function0 onRenamed, Category channel) {
        super(0);
        this.channel = channel;
        this.activity = activity;
        this.onRenamed = onRenamed;
    }
}
