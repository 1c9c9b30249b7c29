/*
 * Video renderer that changes the library's MediaCodec renderer in two ways. It compares each
 * rendered output buffer's timestamp with the previous one and publishes the measured frame rate
 * in the shared static MediaSourceFactory.playbackSpeed. It also raises the maximum input
 * dimensions of one named Amlogic AVC decoder to at least 1920x1089 when AppSettings.amlogicFix
 * allows it. PlayerFactory installs it as the only video renderer.
 */
package app.media;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.mediacodec.MediaCodecAdapter;
import com.google.android.exoplayer2.mediacodec.MediaCodecInfo;
import com.google.android.exoplayer2.mediacodec.MediaCodecSelector;
import com.google.android.exoplayer2.video.MediaCodecVideoRenderer;
import com.google.android.exoplayer2.video.VideoRendererEventListener;
import android.content.Context;
import android.os.Handler;


import settings.AppSettings;

public final class AmlogicVideoRenderer extends MediaCodecVideoRenderer {
    /**
     * When true, frames go straight to the superclass with no measurement, and lastFrameTimeUs
     * keeps its old value.
     */
    public boolean bypassTiming;
    /**
     * Timestamp of the last measured frame; 0 means none yet, so the first frame only seeds it and
     * publishes nothing.
     */
    public long lastFrameTimeUs;

    public AmlogicVideoRenderer(Context context, Handler handler, VideoRendererEventListener eventListener) {
        // Passes a 5000 ms allowed joining time, and asks for dropped frames to be reported every
        // 50 frames.
        super(context, MediaCodecSelector.DEFAULT, 5000L, handler, eventListener, 50);
    }

    // Derives the frame rate from the gap between rendered frames
    @Override
    public final void renderOutputBufferV21(MediaCodecAdapter codecInfo, int index, long timeUs, long releaseTime)
    {
        if (this.bypassTiming) {
            super.renderOutputBufferV21(codecInfo, index, timeUs, releaseTime);
            return;
        }
        long previousTime = this.lastFrameTimeUs;
        if (previousTime > 0) {
            long timeSpent = timeUs - previousTime;
            // Example: a 40000 µs gap gives 25.0. A gap under 1001 µs, a gap of one second or
            // more, or a negative gap after a timestamp jump back gives 0.0, so a published rate
            // always lies between just over 1 and about 999.
            if (1001 <= timeSpent && timeSpent < 1000000) {
                MediaSourceFactory.playbackSpeed = 1000000.0 / timeSpent;
            } else {
                MediaSourceFactory.playbackSpeed = 0.0;
            }
        }
        this.lastFrameTimeUs = timeUs;
        super.renderOutputBufferV21(codecInfo, index, timeUs, releaseTime);
    }

    // The Amlogic AVC decoder gets a buffer size of at least 1920x1089
    @Override
    public final MediaCodecVideoRenderer.CodecMaxValues getCodecMaxValues(MediaCodecInfo codecInfo, Format format, Format[] formats) {
        MediaCodecVideoRenderer.CodecMaxValues postAdjustmentResult = super.getCodecMaxValues(codecInfo, format, formats);
        if (AppSettings.amlogicFix.get(true)) {
            if ("OMX.amlogic.avc.decoder.awesome".equals(codecInfo.name)) {
                int height = postAdjustmentResult.height;
                int width = postAdjustmentResult.width;
                // Example: 1280x720 becomes 1920x1089 and 2560x1080 becomes 2560x1089, with
                // inputSize kept; when both values already meet the bounds, the superclass result
                // is returned as is.
                if (width < 1920 || height < 1089) {
                    return new MediaCodecVideoRenderer.CodecMaxValues(Math.max(width, 1920), Math.max(height, 1089), postAdjustmentResult.inputSize);
                }
            }
        }
        return postAdjustmentResult;
    }
}
