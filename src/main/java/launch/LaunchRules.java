package launch;

/**
 * Which launches the vendor's licence service is asked to confirm.
 */
public final class LaunchRules {
    public static final LaunchRules defaultRule = new LaunchRules("default");
    public final String name;

    public LaunchRules(String name) {
        this.name = name;
    }
}
