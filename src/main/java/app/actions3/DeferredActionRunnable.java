/*
 * Decides whether a setup flow on a channel-list fragment ends or reopens. When stream checking is
 * on, it first scans the playlist items and reopens setup with the flag true if none has a stream
 * with source URLs. If an action is given and returns false, setup reopens with the flag false.
 * Otherwise the callback held in the shared Ref is notified and setup is finished.
 */
package app.actions3;

import androidx.fragment.app.Fragment;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Ref;

import android.view.View;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import app.dialogs.CompletionCallback;
import app.playlist2.PlaylistManager;
import studio.daldefen.ottnavigator.ChannelListFragment;

public final class DeferredActionRunnable implements Runnable {
    public final boolean checkStreams;
    public final ChannelListFragment fragment;
    public final Fragment activity;
    public final Function0 action;
    /**
     * Read only when run executes, so it sees whatever callback was stored after this runnable was
     * built; it may be null.
     */
    public final Ref.ObjectRef callbackRef;

    @Override
    public final void run() {
        Function1<? super View, Unit> clickHandler = ChannelListFragment.clickHandler;
        if (this.checkStreams) {
            List items = PlaylistManager.getItems(true);
            boolean hasValidStream = false;
            // An empty list leaves hasValidStream false, so setup reopens. Two items without
            // source URLs also reopen it, while the first item that has URLs ends the scan early.
            if (!(items instanceof Collection) || !items.isEmpty()) {
                Iterator it = items.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        break;
                    } else if (((PlaylistManager.PlaylistItem) it.next()).getStream().hasSourceUrls()) {
                        hasValidStream = true;
                        break;
                    }
                }
            }
            if (!hasValidStream) {
                this.fragment.openSetup(this.activity, true, this.action, (CompletionCallback) this.callbackRef.element);
                return;
            }
        }
        Function0 function0 = this.action;
        // The action is invoked at most once here. A false result reopens setup instead of
        // completing it.
        if (function0 != null && !((Boolean) function0.invoke()).booleanValue()) {
            this.fragment.openSetup(this.activity, false, this.action, (CompletionCallback) this.callbackRef.element);
            return;
        }
        CompletionCallback completionCallback = (CompletionCallback) this.callbackRef.element;
        if (completionCallback != null) {
            completionCallback.onComplete();
        }
        // Reached only after every check passed, following the callback if there is one.
        this.fragment.finishSetup(this.activity);
    }

    public DeferredActionRunnable(boolean checkStreams, ChannelListFragment channelListFragment, Fragment fragmentHost, Function0 function0, Ref.ObjectRef ref) {
        this.checkStreams = checkStreams;
        this.fragment = channelListFragment;
        this.activity = fragmentHost;
        this.action = function0;
        this.callbackRef = ref;
    }
}
