package app.playlist2;


import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;
import app.core.AppConfig;
import playback.PlaybackState;

/**
 * Runs once the VLC library has loaded: on the main thread (DeferredUpdateTask) it stops and
 * releases the player that was playing before, then starts the VLC player held in ref.
 */
public final class VlcInitCallback extends Lambda<Unit> implements Function0<Unit> {
    public final Ref.ObjectRef ref;
    public final CodecPlayer existing;
    public final PlaybackState playback;

    public VlcInitCallback(Ref.ObjectRef ref, CodecPlayer existing, PlaybackState playback) {
        super(0);
        this.ref = ref;
        this.existing = existing;
        this.playback = playback;
    }

    @Override
    public final Unit invoke() {
        AppConfig.mainHandler.getValue().post(new DeferredUpdateTask(ref, existing, playback));
        return Unit.INSTANCE;
    }
}
