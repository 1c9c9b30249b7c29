package app.dialogs;

import functions.Function1;
import lambdas.LambdaBase;
import lang.Triple;
import net.steamcrafted.materialiconlib.a_2.b_2;
import playback.PlaybackState;

public final class ChannelCountItem extends LambdaBase implements Function1 {
    public static final ChannelCountItem INSTANCE = new ChannelCountItem();

    public ChannelCountItem() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        // Details hold the stream count as plain digits, e.g. "3" for three streams. An empty list
        // gives "0".
        return new Triple<>(b_2.t0, null, String.valueOf(((PlaybackState) obj).streams.size()));
    }
}
