package app.media;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** Lazily gives the data source factory for RTP and UDP streams. */
public final class UdpFactoryProvider extends Lambda implements Function0 {
    public static final UdpFactoryProvider INSTANCE = new UdpFactoryProvider();

    public UdpFactoryProvider() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new LoadControlFactory();
    }
}
