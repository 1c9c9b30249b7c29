package playback;

import java.util.Collections;

import app.catalog.Category;
import app.catalog.Channel;
import app.playlist.ChannelPicker;
import app.lifecycle.PipManager;
import studio.daldefen.ottnavigator.PlayerActivity;

/**
 * Resolves a picked channel against a candidate list, using the current channel when there is one.
 * On success it starts preview playback; otherwise it passes the same category and channel on to
 * the continuation.
 */
public final class ResolveCallback extends qa.h_2 implements pa.p_2 {
    public final ChannelSortHelper helper;
    public final qa.o_2<pa.p_2<Category, Channel, fa.h_2>> continuation;

    @Override
    public final Object g(Object o1, Object o2) {
        Category category = (Category) o1;
        Channel channel = (Channel) o2;
        ChannelSortHelper helper = this.helper;
        PlayerActivity activity = helper.activity;
        Channel fallbackChannel = helper.state.channel;
        Channel resolved = ChannelPicker.resolve(activity, channel, fallbackChannel != null ? Collections.singletonList(fallbackChannel) : ga.n_2.f);
        if (resolved != null) {
            fa.e channelPreview = activity.channelPreview;
            PipManager preview = (PipManager) channelPreview.getValue();
            preview.startPlayback(resolved);
        } else {
            qa.o_2<pa.p_2<Category, Channel, fa.h_2>> continuation = this.continuation;
            pa.p_2<Category, Channel, fa.h_2> continuationFn = continuation.f;
            // Only reached when resolution returns null; the continuation receives the original
            // arguments unchanged.
            continuationFn.g(category, channel);
        }
        return fa.h_2.a;
    }

    public ResolveCallback(ChannelSortHelper helper, qa.o_2<pa.p_2<Category, Channel, fa.h_2>> ref) {
        super(2);
        this.helper = helper;
        this.continuation = ref;
    }
}
