package app.actions2;

import android.view.View;

import java.lang.ref.WeakReference;

import app.solravio.VodItem;

/**
 * Shows the results of a media-library search on the main thread: the result group in the list,
 * or the nothing-found message when it is empty.
 */
public final class SearchResultTask implements Runnable {
    public final VodDetailsFragment owner;
    public final VodItem group;
    public final VodItem resultGroup;

    public SearchResultTask(VodDetailsFragment owner, VodItem group, VodItem resultGroup) {
        this.owner = owner;
        this.group = group;
        this.resultGroup = resultGroup;
    }

    @Override
    public final void run() {
        VodDetailsFragment owner = this.owner;
        View root = owner.root;
        if (this.group.children.isEmpty()) {
            new ShowEmptyResultRunnable(root != null ? new WeakReference(root) : null, owner).run();
            return;
        }
        owner.loadingView.setVisibility(View.GONE);
        owner.resultGroup = this.resultGroup;
        VodDetailsFragment.refreshGroup$default(owner, this.group, null, 6);
    }
}
