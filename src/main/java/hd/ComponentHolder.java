package hd;

/**
 * The app's service components, created in App2.onCreate before initServices. While a component
 * runs in the foreground (active), App2.shouldThrottle counts its calls.
 */
public final class ComponentHolder {
    public boolean active;

    public final boolean isActive() {
        return this.active;
    }
}
