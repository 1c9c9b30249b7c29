package app.actions3;

import android.view.View;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import androidx.fragment.app.n_2;
import app.dialogs.CompletionCallback;
import app.playlist2.PlaylistManager;
import studio.daldefen.ottnavigator.ChannelListFragment;

/**
 * Runs after setup to decide whether setup reopens or finishes. callbackRef.f may be null and is
 * passed through unchanged.
 */
public final class DeferredActionRunnable implements Runnable {
    public final boolean checkStreams;
    public final ChannelListFragment fragment;
    public final n_2 activity;
    public final pa.a_2 action;
    public final qa.o_2 callbackRef;

    @Override
    public final void run() {
        pa.l_2<? super View, fa.h_2> clickHandler = ChannelListFragment.clickHandler;
        // With checkStreams, setup reopens with true unless at least one playlist item has a valid
        // stream. An empty list counts as having none.
        if (this.checkStreams) {
            PlaylistManager playlistManager = PlaylistManager.INSTANCE;
            List items = PlaylistManager.getItems(true);
            boolean hasValidStream = false;
            if (!(items instanceof Collection) || !items.isEmpty()) {
                Iterator it = items.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        break;
                    } else if (((PlaylistManager.PlaylistItem) it.next()).getStream().isValid()) {
                        hasValidStream = true;
                        break;
                    }
                }
            }
            if (!hasValidStream) {
                this.fragment.openSetup(this.activity, true, this.action, (CompletionCallback) this.callbackRef.f);
                return;
            }
        }
        pa.a_2 function0 = this.action;
        // A non-null action that returns false also reopens setup, this time with false.
        if (function0 != null && !((Boolean) function0.k()).booleanValue()) {
            this.fragment.openSetup(this.activity, false, this.action, (CompletionCallback) this.callbackRef.f);
            return;
        }
        // Only when both checks pass does the callback complete, and always before finishSetup.
        CompletionCallback completionCallback = (CompletionCallback) this.callbackRef.f;
        if (completionCallback != null) {
            completionCallback.onComplete();
        }
        this.fragment.finishSetup(this.activity);
    }

    public DeferredActionRunnable(boolean checkStreams, ChannelListFragment channelListFragment, n_2 fragmentHost, pa.a_2 function0, qa.o_2 ref) {
        this.checkStreams = checkStreams;
        this.fragment = channelListFragment;
        this.activity = fragmentHost;
        this.action = function0;
        this.callbackRef = ref;
    }
}
