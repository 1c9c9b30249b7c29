package app.media;

import android.content.Context;
import android.os.Handler;

import b5.s0_2;
import b5.t1_2;

import settings.AppSettings;

public final class AmlogicVideoRenderer extends f7.h_2 {
    public boolean bypassTiming;
    public long lastFrameTimeUs;

    public AmlogicVideoRenderer(Context context, Handler handler, t1_2.b_2 eventListener) {
        super(context, handler, eventListener);
    }

    // Derives the frame rate from the gap between rendered frames
    @Override
    public final void W(w5.i_2 codecInfo, int index, long timeUs, long releaseTime)
    {
        // In bypass mode no gap is measured and lastFrameTimeUs stays unchanged.
        if (this.bypassTiming) {
            super.W(codecInfo, index, timeUs, releaseTime);
            return;
        }
        long previousTime = this.lastFrameTimeUs;
        // The first frame only records its time.
        if (previousTime > 0) {
            long timeSpent = timeUs - previousTime;
            // For example, a 40000 µs gap gives 25.0 per second. Gaps under 1001 µs or of one
            // second or more store 0.0.
            if (1001 <= timeSpent && timeSpent < 1000000) {
                MediaSourceFactory.playbackSpeed = 1000000.0 / timeSpent;
            } else {
                MediaSourceFactory.playbackSpeed = 0.0;
            }
        }
        this.lastFrameTimeUs = timeUs;
        super.W(codecInfo, index, timeUs, releaseTime);
    }

    // The Amlogic AVC decoder gets a buffer size of at least 1920x1089
    @Override
    public final f7.h_2.a_2 P(w5.k_2 codecInfo, s0_2 format, s0_2[] formats) {
        f7.h_2.a_2 postAdjustmentResult = super.P(codecInfo, format, formats);
        if (AppSettings.amlogicFix.get(true)) {
            if ("OMX.amlogic.avc.decoder.awesome".equals(codecInfo.a)) {
                int height = postAdjustmentResult.b;
                int width = postAdjustmentResult.a;
                // For example, 1280x720 becomes 1920x1089 and 3840x1080 becomes 3840x1089. Each
                // side is only raised, never lowered.
                if (width < 1920 || height < 1089) {
                    return new f7.h_2.a_2(Math.max(width, 1920), Math.max(height, 1089), postAdjustmentResult.c);
                }
            }
        }
        return postAdjustmentResult;
    }
}
