package app.actions;

public final class RefreshTask extends qa.h_2 implements pa.a_2 {
    public static final RefreshTask INSTANCE = new RefreshTask();

    /**
     * Stateless refresh of the channel index, so the single INSTANCE can be shared.
     */
    @Override
    public final Object k() {
        ChannelRepository.refresh(WorkerPool.channelIndex, false, null, null, 3);
        return fa.h_2.a;
    }

    public RefreshTask() {
        super(0);
    }
}
