package studio.daldefen.ottnavigator;

/**
 * Run state of the app: whether the main screen has been shown in this process (launched), and
 * the item currently open, if any.
 */
public final class AppState {
    public static final AppState instance = new AppState();
    public static boolean launched;
    public Object current;

    public final Object getCurrent() {
        return this.current;
    }
}
