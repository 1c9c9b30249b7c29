package status;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;

/**
 * The stream-information line of the players: video size, bitrate, frame rate, audio sample
 * rate, the three counters the caller passes (bitrates and buffer, or track counts), the dynamic
 * range label and the PCM encoding. Parts that are null are left out.
 */
public final class StatusFormatter {
    public final Pair size;
    public final Integer bitrate;
    public final Double frameRate;
    public final Integer sampleRate;
    public final Integer first;
    public final Integer second;
    public final Integer third;
    public final String dynamicRange;
    public final String pcm;

    public StatusFormatter(Pair size, Integer bitrate, Double frameRate, Integer sampleRate, Integer first,
            Integer second, Integer third, String dynamicRange, String pcm) {
        this.size = size;
        this.bitrate = bitrate;
        this.frameRate = frameRate;
        this.sampleRate = sampleRate;
        this.first = first;
        this.second = second;
        this.third = third;
        this.dynamicRange = dynamicRange;
        this.pcm = pcm;
    }

    /** The default-arguments form: the last two values are left out. */
    public StatusFormatter(Pair size, Integer bitrate, Double frameRate, Integer sampleRate, Integer first,
            Integer second, Integer third, int mask) {
        this(size, bitrate, frameRate, sampleRate, first, second, third, null, null);
    }

    public final String format(Context context) {
        List<String> parts = new ArrayList<>();
        if (size != null && size.getFirst() != null && size.getSecond() != null) {
            parts.add(size.getFirst() + "x" + size.getSecond());
        }
        if (dynamicRange != null) {
            parts.add(dynamicRange);
        }
        if (frameRate != null && frameRate > 0) {
            parts.add(String.format(java.util.Locale.US, "%.2f fps", frameRate));
        }
        if (bitrate != null && bitrate > 0) {
            parts.add((bitrate / 1000) + " kbps");
        }
        if (sampleRate != null && sampleRate > 0) {
            parts.add(sampleRate + " Hz");
        }
        if (pcm != null) {
            parts.add(pcm);
        }
        StringBuilder counters = new StringBuilder();
        for (Integer value : new Integer[] { first, second, third }) {
            if (value != null) {
                if (counters.length() > 0) {
                    counters.append('/');
                }
                counters.append(value);
            }
        }
        if (counters.length() > 0) {
            parts.add(counters.toString());
        }
        return String.join(" · ", parts);
    }

    @Override
    public String toString() {
        return format(null);
    }
}
