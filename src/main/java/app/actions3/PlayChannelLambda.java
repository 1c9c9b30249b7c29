package app.actions3;

import androidx.fragment.app.FragmentActivity;
import app.lifecycle.BreadInfo;
import app.catalog.Category;
import app.catalog.Channel;
import app.catalog.Programme;
import playback.PlaybackState;

public final class PlayChannelLambda extends qa.h_2 implements pa.r_2<Category, Channel, Programme, Long, fa.h_2> {
    public final LiveFragment owner;

    public PlayChannelLambda(LiveFragment liveFragment) {
        super(4);
        this.owner = liveFragment;
    }

    @Override
    public final fa.h_2 a(Category category, Channel channel, Programme programme, Long l) {
        // The boxed position is unwrapped here, so a null Long throws NullPointerException.
        long position = ((Number) l).longValue();
        FragmentActivity requireActivity = this.owner.requireActivity();
        // The breadcrumb falls back from the clicked category to the channel's group. Unlike
        // ChannelPlayTask, this passes the programme and the resume position.
        PlaybackState.PlaybackLauncher.launch(requireActivity, 1, channel, programme, new BreadInfo(category != null ? category.name : channel.group != null ? channel.group.name : null, channel.name), position, null, false, false, 0, 960);
        return fa.h_2.a;
    }
}
