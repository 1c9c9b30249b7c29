/*
 * Playback callback that LiveFragment hands to the ProgramCache: it receives a category, a
 * channel, an optional programme and a start position, then launches playback from the owner
 * fragment's activity.
 */
package app.actions3;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function4;
import kotlin.Unit;

import androidx.fragment.app.FragmentActivity;
import app.lifecycle.BreadInfo;
import app.catalog.Category;
import app.catalog.Channel;
import app.catalog.Programme;
import playback.PlaybackState;

public final class PlayChannelLambda extends Lambda<Unit> implements Function4<Category, Channel, Programme, Long, Unit> {
    public final LiveFragment owner;

    public PlayChannelLambda(LiveFragment liveFragment) {
        super(4);
        this.owner = liveFragment;
    }

    @Override
    public final Unit invoke(Category category, Channel channel, Programme programme, Long l) {
        long position = ((Number) l).longValue();
        FragmentActivity requireActivity = this.owner.requireActivity();
        // Uses mode 1 when a programme is given and 0 otherwise. The breadcrumb takes the category
        // name, else the channel's group name, else null, followed by the channel name.
        PlaybackState.PlaybackLauncher.launch(requireActivity, programme != null ? 1 : 0, channel, programme, new BreadInfo(category != null ? category.name : channel.group != null ? channel.group.name : null, channel.name), position, null, false, false, 0, 960);
        return Unit.INSTANCE;
    }
}
