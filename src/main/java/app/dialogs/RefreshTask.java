package app.dialogs;

/**
 * No-argument callback that redisplays the screen through PlayerScreen.display.
 */
public final class RefreshTask extends qa.h_2 implements pa.a_2 {
    public final PlayerScreen screen;

    @Override
    public final Object k() {
        PlayerScreen.display(screen, null, null, null, null, 31);
        return fa.h_2.a;
    }

    public RefreshTask(PlayerScreen screen) {
        super(0);
        this.screen = screen;
    }
}
