package app.actions2;


import app.core.AppConfig;
import app.dialogs.CompletionCallback;
import app.solravio.VodItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Opens a grid cell: a folder shows its children in the grid, an item its view
 * (ReloadPlaylistTask, which also ends the progress).
 */
public final class OpenItemAction extends Lambda implements Function0 {
    public final VodItem item;
    public final CompletionCallback callback;
    public final ChannelFragment fragment;

    public OpenItemAction(VodItem item, CompletionCallback callback, ChannelFragment fragment) {
        super(0);
        this.item = item;
        this.callback = callback;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        if (!this.item.children.isEmpty()) {
            AppConfig.mainHandler.getValue().post(new Runnable() {
                @Override
                public void run() {
                    OpenItemAction.this.callback.complete();
                    ChannelFragment.ChannelLoader.load(OpenItemAction.this.fragment.loader, OpenItemAction.this.item);
                }
            });
        } else {
            AppConfig.mainHandler.getValue().post(new ReloadPlaylistTask(this.callback, this.item, this.fragment));
        }
        return Unit.INSTANCE;
    }
}
