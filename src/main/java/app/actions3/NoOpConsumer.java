package app.actions3;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import related.SimilarChannel;

public final class NoOpConsumer extends Lambda implements Function1 {

    public static final NoOpConsumer INSTANCE = new NoOpConsumer();

    public NoOpConsumer() {
        super(1);
    }

    /**
     * Ignores the channel. The cast still rejects input that is not a SimilarChannel.
     */
    @Override
    public final Object invoke(Object o) {
        SimilarChannel channel = (SimilarChannel) o;
        return Unit.INSTANCE;
    }
}
