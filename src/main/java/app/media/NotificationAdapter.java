/*
 * Supplies the content of the player notification: the owner's current channel name as the title
 * and the app's package label as the text.
 */
package app.media;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ui.PlayerNotificationManager;
import app.playlist2.CodecPlayer;
import android.app.PendingIntent;
import android.graphics.Bitmap;


import studio.daldefen.ottnavigator.App2;

public final class NotificationAdapter implements PlayerNotificationManager.MediaDescriptionAdapter {

    public NotificationAdapter(CodecPlayer codecPlayer) {
        this.owner = codecPlayer;
    }

    @Override // PlayerNotificationManager.MediaDescriptionAdapter
    public final CharSequence getCurrentContentTitle(Player player) {
        return owner.playback.channel.name;
    }

    @Override // PlayerNotificationManager.MediaDescriptionAdapter
    public final CharSequence getCurrentContentText(Player player) {
        return App2.AppContextHolder.get().getPackageLabel();
    }

    @Override // PlayerNotificationManager.MediaDescriptionAdapter
    public final PendingIntent createCurrentContentIntent(Player player) {
        // Returning null attaches no content intent to the notification.
        return null;
    }

    @Override // PlayerNotificationManager.MediaDescriptionAdapter
    public final Bitmap getCurrentLargeIcon(Player player, PlayerNotificationManager.BitmapCallback callback) {
        // Null is returned and the callback is never used, so the notification shows no large
        // icon.
        return null;
    }

    public final CodecPlayer owner;
}
