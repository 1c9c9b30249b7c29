package ui;

import android.app.Activity;
import android.content.Context;
import android.media.AudioManager;

import kotlin.Pair;

/**
 * View helpers of the player layer: the music stream's volume as (current, maximum).
 */
public final class ExtensionsKt {
    /** Read when the helpers are first used (the file class's initialisation). */
    public static final boolean enabled = true;

    public static Pair<Integer, Integer> getVolumeRange(Activity activity) {
        AudioManager audioManager = (AudioManager) activity.getSystemService(Context.AUDIO_SERVICE);
        return new Pair<>(audioManager.getStreamVolume(AudioManager.STREAM_MUSIC), audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC));
    }
}
