package app.lifecycle;

/**
 * Picking a position on the main screen: each option's PositionClickListener records the position
 * (AppRuntime.pendingPosition), refreshes the channel list and then tells the Callback.
 */
public final class PositionSelector {
    public interface Callback {
        void onSelected();
    }
}
