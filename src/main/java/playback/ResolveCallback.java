/*
 * Handles a category and channel choice by resolving the channel against the current playback
 * channel. A resolved channel starts playing in the preview PipManager; otherwise the pair is
 * handed on to a continuation function.
 */
package playback;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.Lazy;
import kotlin.jvm.internal.Ref;
import kotlin.Unit;
import java.util.Collections;

import app.catalog.Category;
import app.catalog.Channel;
import app.playlist.ChannelPicker;
import app.lifecycle.PipManager;
import studio.daldefen.ottnavigator.PlayerActivity;

public final class ResolveCallback extends Lambda implements Function2 {
    public final ChannelSortHelper helper;
    /**
     * Held in a Ref.ObjectRef so the continuation can be assigned after this callback is built; it
     * must be set before invoke, since its element is read and called directly.
     */
    public final Ref.ObjectRef<Function2<Category, Channel, Unit>> continuation;

    @Override
    public final Object invoke(Object o1, Object o2) {
        Category category = (Category) o1;
        Channel channel = (Channel) o2;
        ChannelSortHelper helper = this.helper;
        PlayerActivity activity = helper.activity;
        Channel fallbackChannel = helper.state.channel;
        // The current channel, when there is one, is passed as a one-element list; with no current
        // channel the list is empty.
        Channel resolved = ChannelPicker.resolve(activity, channel, fallbackChannel != null ? Collections.singletonList(fallbackChannel) : CollectionsKt.emptyList());
        if (resolved != null) {
            Lazy channelPreview = activity.channelPreview;
            PipManager preview = (PipManager) channelPreview.getValue();
            preview.startPlayback(resolved);
        } else {
            Ref.ObjectRef<Function2<Category, Channel, Unit>> continuation = this.continuation;
            Function2<Category, Channel, Unit> continuationFn = continuation.element;
            continuationFn.invoke(category, channel);
        }
        return Unit.INSTANCE;
    }

    public ResolveCallback(ChannelSortHelper helper, Ref.ObjectRef<Function2<Category, Channel, Unit>> ref) {
        super(2);
        this.helper = helper;
        this.continuation = ref;
    }
}
