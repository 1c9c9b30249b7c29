package app.player;


import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import org.videolan.libvlc.MediaPlayer;


public final class VlcEventListener implements MediaPlayer.EventListener {

    public final VlcPlayer player;

    public VlcEventListener(VlcPlayer vlcPlayer) {
        this.player = vlcPlayer;
    }

    @Override
    public final void onEvent(MediaPlayer.Event event) {
        int type = event.type;
        BasePlayer basePlayer = this.player;
        // 265: end reached, 266: error, 274: video output created
        if (type != 265 && type != 266) {
            if (type == 274) {
                Function0<Unit> callback = basePlayer.onVideoOutput;
                if (callback != null) {
                    callback.invoke();
                }
            }
        } else {
            // Both end of stream and error restart the current source after the 500 ms delay.
            basePlayer.restartPlayback(true);
        }
    }
}
