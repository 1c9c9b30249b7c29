/*
 * Click listener in which the kind field decides how the payload is used. Kind 0 passes the
 * clicked view to a one-argument function. Kind 1 opens an ApplyProviderWidget for the first
 * active playlist in the given activity. Any other kind lowers a CounterTask's count by 10 and
 * then calls tick.
 */
package app.actions2;

import android.app.Activity;
import android.view.View;

import app.dialogs.ApplyProviderWidget;
import app.dialogs.CounterTask;
import app.playlist2.PlaylistManager;
import strings.LookupStrings;

public final class ClickDispatcher4 implements View.OnClickListener {
    public final int kind;
    public final Object payload;

    @Override
    public final void onClick(View view) {
        int i = kind;
        Object payload = this.payload;

        switch (i) {
            case 0: {
                kotlin.jvm.functions.Function1 listener = (kotlin.jvm.functions.Function1) payload;
                LookupStrings.get(-198475066608895L);
                listener.invoke(view);
                return;
            }
            case 1: {
                Activity activity = (Activity) payload;
                LookupStrings.get(-206184532905215L);
                // Kotlin's first throws NoSuchElementException when getItems(true) is empty, so
                // this case expects at least one active playlist.
                PlaylistManager.PlaylistItem playlistItem =
                        (PlaylistManager.PlaylistItem) kotlin.collections.CollectionsKt.first(PlaylistManager.getItems(true));
                new ApplyProviderWidget(playlistItem, true, null, null, 12).onAttach(activity);
                return;
            }
            default: {
                CounterTask task = (CounterTask) payload;
                // The count is lowered before tick runs, so tick sees the new value. For example,
                // 30 becomes 20.
                task.count -= 10;
                task.tick();
                return;
            }
        }
    }

    public ClickDispatcher4(final int i, final Object obj) {
        this.kind = i;
        this.payload = obj;
    }
}
