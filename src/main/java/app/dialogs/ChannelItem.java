package app.dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import app.actions.VodBrowser;
import app.actions.WorkerPool;
import app.actions2.ClickDispatcher;
import app.actions2.ClickHandler;
import app.solravio.VodItem;

/**
 * The VOD item view: a dialog with the item's title, a button that opens it (its children or its
 * player) through VodBrowser, and a button that opens the item's action menu. showExtra is set
 * for a series opened as one item; its children are listed by VodBrowser.openNode.
 */
public final class ChannelItem {
    public final VodItem item;
    public final boolean showExtra;
    public Dialog dialog;

    public ChannelItem(VodItem item, boolean showExtra) {
        this.item = item;
        this.showExtra = showExtra;
    }

    public final void show(Activity activity) {
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        // The open button carries the item's title; the second button opens its action menu.
        Button open = new Button(activity);
        open.setText(this.item.info.name);
        open.setOnClickListener(new ClickHandler(this, 2, activity));
        root.addView(open);
        Button actions = new Button(activity);
        actions.setText("\u22ee");
        actions.setOnClickListener(new ClickDispatcher(activity, 1, this));
        root.addView(actions);
        Dialog dialog = new Dialog(activity);
        dialog.setOwnerActivity(activity);
        dialog.setContentView(root);
        this.dialog = dialog;
        dialog.show();
        open.requestFocus();
    }

    /**
     * Opens the item through VodBrowser, as the open button does.
     */
    public final void activate() {
        Activity activity = this.dialog != null ? this.dialog.getOwnerActivity() : null;
        close();
        if (activity != null) {
            VodBrowser.openNode(WorkerPool.hiddenChannels, activity, this.item, false, false, 28);
        }
    }

    public final void close() {
        Dialog dialog = this.dialog;
        if (dialog != null) {
            dialog.dismiss();
        }
        this.dialog = null;
    }
}
