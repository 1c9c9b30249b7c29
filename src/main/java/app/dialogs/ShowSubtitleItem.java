package app.dialogs;

import functions.Function1;
import lambdas.LambdaBase;
import lang.Triple;
import net.steamcrafted.materialiconlib.a_2.b_2;
import playback.PlaybackState;

public final class ShowSubtitleItem extends LambdaBase implements Function1 {
    public static final ShowSubtitleItem INSTANCE = new ShowSubtitleItem();

    public ShowSubtitleItem() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        // The details slot carries the channel's epgId as is. A null id leaves the details null.
        return new Triple<>(b_2.b3, null, ((PlaybackState) obj).channel.epgId);
    }
}
