package app.actions2;


import app.actions.VodBrowser;
import app.core.AppConfig;
import app.dialogs.CompletionCallback;
import app.solravio.VodItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Run in the background: loads the children of the media library's folder from its provider,
 * then ends the progress and shows the folder again on the main thread.
 */
public final class LoadItemsTask extends Lambda implements Function0 {
    public final VodDetailsFragment fragment;
    public final CompletionCallback callback;

    public LoadItemsTask(VodDetailsFragment fragment, CompletionCallback callback) {
        super(0);
        this.fragment = fragment;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        VodItem folder = this.fragment.currentFolder;
        if (folder != null && folder.url != null) {
            VodBrowser.loadChildren(folder.url, folder);
        }
        AppConfig.mainHandler.getValue().post(new Runnable() {
            @Override
            public void run() {
                LoadItemsTask.this.callback.complete();
                LoadItemsTask.this.fragment.reload();
            }
        });
        return Unit.INSTANCE;
    }
}
