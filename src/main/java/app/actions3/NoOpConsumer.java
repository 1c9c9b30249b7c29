package app.actions3;

import related.SimilarChannel;

public final class NoOpConsumer extends qa.h_2 implements pa.l_2 {

    public static final NoOpConsumer INSTANCE = new NoOpConsumer();

    public NoOpConsumer() {
        super(1);
    }

    /**
     * Ignores the channel. The cast still rejects input that is not a SimilarChannel.
     */
    @Override
    public final Object b(Object o) {
        SimilarChannel channel = (SimilarChannel) o;
        return fa.h_2.a;
    }
}
