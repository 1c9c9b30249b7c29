package app.media;

import android.app.PendingIntent;
import android.graphics.Bitmap;

import b5.l1_2;

import studio.daldefen.ottnavigator.App2;

/**
 * Notification text: the title is the current channel name and the second line is the app name. No
 * intent and no bitmap are given.
 */
public final class NotificationAdapter implements c7.d_2.a_2 {

    public NotificationAdapter(CodecPlayer codecPlayer) {
        this.owner = codecPlayer;
    }

    @Override // c7.d_2.a_2
    public final CharSequence c(l1_2 player) {
        // playback.channel must be non-null whenever the notification asks for a title.
        return owner.playback.channel.getName();
    }

    @Override // c7.d_2.a_2
    public final CharSequence a(l1_2 player) {
        return App2.AppContextHolder.get().getAppName();
    }

    @Override // c7.d_2.a_2
    public final PendingIntent b() {
        return null;
    }

    @Override // c7.d_2.a_2
    public final Bitmap d(l1_2 player) {
        return null;
    }

    @Override // c7.d_2.a_2
    public final void e() {
    }

    public final CodecPlayer owner;
}
