package app.playlist;

import android.app.Activity;

import app.catalog.Channel;

import java.util.List;

/** Checks a picked channel against the channels already in use. */
public final class ChannelPicker {
    /** The picked channel, or null when there is none or it is one of inUse. */
    public static Channel pick(Activity activity, Channel channel, List<Channel> inUse) {
        if (channel == null || inUse.contains(channel)) {
            return null;
        }
        return channel;
    }

    public static Channel resolve(Activity activity, Channel channel, List<Channel> inUse) {
        return pick(activity, channel, inUse);
    }
}
